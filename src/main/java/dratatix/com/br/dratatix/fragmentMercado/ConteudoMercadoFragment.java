/*
 * Shows the static market content screen by inflating fragment_conteudo_mercado; the fragment
 * holds no state and fetches nothing.
 */
package dratatix.com.br.dratatix.fragmentMercado;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dratatix.com.br.dratatix.R;

public class ConteudoMercadoFragment extends Fragment {



    public ConteudoMercadoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_conteudo_mercado, container, false);
    }
}
