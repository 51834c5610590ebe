/*
 * An empty Fragment subclass that adds no state or behaviour.
 */
package dratatix.com.br.dratatix;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
