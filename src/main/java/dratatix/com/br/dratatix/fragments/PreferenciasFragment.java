/*
 * Inflates the fixed fragment_preferencias layout and returns it with no further setup.
 */
package dratatix.com.br.dratatix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dratatix.com.br.dratatix.R;

public class PreferenciasFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preferencias, container, false);
        return view;
    }
}
