/*
 * Card fragment for a sector vice. It reads a Serializable "vice" from its arguments, shows that
 * person's name and vote count, and loads their photo, falling back to the logo when there is
 * none. The host must implement OnFragmentInteractionListenerVice, or onAttach throws. While
 * attached, onButtonPressed forwards a Uri to that listener.
 */
package dratatix.com.br.dratatix.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.domains.BasePolitic;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link CardSectorViceFragment.OnFragmentInteractionListenerVice} interface
 * to handle interaction events.
 */
public class CardSectorViceFragment extends Fragment {
    public static final String TAG = "CardVice";

    private OnFragmentInteractionListenerVice mListener;
    private BasePolitic vice;
    private Aplicacao aplicacao = Aplicacao.getInstance();

    ImageView imageViewVice;
    View view;

    public CardSectorViceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_card_sector_vice, container, false);
        Bundle args = getArguments();
        if (getArguments() != null) {
            // The texts are only filled when the "vice" key exists; otherwise vice stays null.
            if (args.containsKey("vice")) {
                vice = (BasePolitic) getArguments().getSerializable("vice");

                TextView sectorPresidentTV = view.findViewById(R.id.sector_vice_president);
                sectorPresidentTV.setText(vice.getFirstName() + " " + vice.getLastName());

                TextView sectorPresidentVotos = view.findViewById(R.id.sector_vice_president_votos);
                // The (int) cast drops any fractional part, so the vote count is shown as a whole
                // number.
                sectorPresidentVotos.setText(Integer.toString((int) vice.getVotes()));
                setImage(view);
            }
        }
        // Runs in every case. With vice still null, the progress bar is hidden and the logo is
        // shown instead of a download.
        setImage(view);
        return view;
    }

    public void setImage(View view) {
        imageViewVice = view.findViewById(R.id.image_sector_vice_president);
        ProgressBar progressBar = view.findViewById(R.id.vice_presidente_progress_bar_image);

        if (vice != null) {
            // Passes the vice's id, image view and progress bar to ImageHelp, which performs the
            // load.
            ImageHelp.downloadImage(9, vice.get_id(), getContext(), imageViewVice, progressBar);
        } else {
            progressBar.setVisibility(View.GONE);
            imageViewVice.setImageResource(R.drawable.logo);
        }
    }

    /**
     * Does nothing when detached, because onDetach sets mListener to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListenerVice; attaching to any
        // other context fails immediately.
        if (context instanceof OnFragmentInteractionListenerVice) {
            mListener = (OnFragmentInteractionListenerVice) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListenerVice {
        void onFragmentInteraction(Uri uri);
    }
}
