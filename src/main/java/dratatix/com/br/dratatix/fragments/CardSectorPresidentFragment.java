/*
 * Card fragment for a sector boss. It reads the "president", "isPresident" and "sectorType"
 * arguments to fill in the name, vote count and title, and loads the photo through ImageHelp.
 * Inside ListJudgesActivity it switches to a different layout. The title, vote row and trophy are
 * hidden, the image frame is shown, and the name is prefixed with SectorsUtils text built from the
 * treatment pronoun and gender. When isPresident is true, that mode also shows the "aposentar"
 * button. The host must implement OnFragmentInteractionListener, and onAttach/onDetach keep the
 * listener and activity fields in step with attachment.
 */
package dratatix.com.br.dratatix.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListJudgesActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.SectorsUtils;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link CardSectorPresidentFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class CardSectorPresidentFragment extends Fragment {
    public static final String TAG = "CardPresident";

    private OnFragmentInteractionListener mListener;
    private BasePolitic president;
    private ImageView imageViewPresident;
    /**
     * Set in onAttach and cleared in onDetach. The click handler checks it for null so it never
     * reaches into a detached host.
     */
    private Activity activity;
    private boolean isPresident;
    private TextView titlePresidentTV;

    private Aplicacao aplicacao = Aplicacao.getInstance();

    public CardSectorPresidentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_sector_president, container, false);
        Bundle args = getArguments();
        titlePresidentTV = view.findViewById(R.id.title_president);
        if (getArguments() != null) {
            // The name, votes and title are only filled when the "president" key is present;
            // otherwise the layout's default texts remain.
            if (args.containsKey("president")) {
                president = (BasePolitic) getArguments().getSerializable("president");
                isPresident = getArguments().getBoolean("isPresident", false);

                TextView sectorPresidentTV = view.findViewById(R.id.sector_president);
                sectorPresidentTV.setText(president.getFirstName() + " " + president.getLastName());

                TextView sectorPresidentVotos = view.findViewById(R.id.sector_president_votos);
                // The (int) cast drops any fractional part, so the vote count is shown as a whole
                // number.
                sectorPresidentVotos.setText(Integer.toString((int) president.getVotes()));

                // Bundle.getInt returns 0 when "sectorType" is absent, so that case still gets a
                // title from SectorsUtils.
                int bossType = getArguments().getInt("sectorType");
                titlePresidentTV.setText(SectorsUtils.undecodeBossTitle(bossType));
            }
        }
        // Runs whether or not the arguments held a president. With none, the logo is shown instead
        // of a download.
        setImage(view);
        // This branch dereferences president without a null check. When hosted by
        // ListJudgesActivity, the "president" argument must therefore be supplied.
        if (getActivity() instanceof ListJudgesActivity) {
            Log.d(TAG, "É INSTANCIA DE LUSTJUDGESACTIVITY");
            titlePresidentTV.setVisibility(View.GONE);
            TextView sectorPresidentTV = view.findViewById(R.id.sector_president);
            sectorPresidentTV.setText(SectorsUtils.uncodedCargoSimple(president.getTreatmentPronoun(), president.getGender(), getContext())
                    + " " + president.getFirstName() + " " + president.getLastName());
            // The width is set to the view's maximum width so the longer prefixed name has room.
            sectorPresidentTV.setWidth(sectorPresidentTV.getMaxWidth());

            LinearLayout linearLayout = view.findViewById(R.id.liner_president_votos);
            linearLayout.setVisibility(View.GONE);

            FrameLayout frameLayout = view.findViewById(R.id.frame_image);
            frameLayout.setVisibility(View.VISIBLE);

            ImageView imageView = view.findViewById(R.id.trofeu);
            imageView.setVisibility(View.GONE);

            Button aposentar = view.findViewById(R.id.aposentar);

            if (isPresident) {
                aposentar.setVisibility(View.VISIBLE);
                aposentar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is disabled first, so further taps do nothing. It stays
                        // disabled even if the listener or activity turns out to be null.
                        aposentar.setEnabled(false);
                        if (mListener != null) {
                            if (activity != null) {
                                // This view is looked up in the host activity's layout, not in
                                // this fragment's view. Hiding it removes the area that contains
                                // the card.
                                FrameLayout frameLayout = activity.findViewById(R.id.frame_sector_president);
                                frameLayout.setVisibility(View.GONE);
                                mListener.onFragmentInteraction();
                            }
                        }
                    }
                });
            }
        } else {
            Log.d(TAG, "NÃO É INSTANCIA DE LUSTJUDGESACTIVITY");
        }
        return view;
    }


    public void setImage(View view) {
        imageViewPresident = view.findViewById(R.id.image_sector_president);
        ProgressBar progressBar = view.findViewById(R.id.presidente_progress_bar_image);

        if (president != null) {
            // Passes the president id, image view and progress bar to ImageHelp, which handles the
            // loading.
            ImageHelp.downloadImage(9, president.get_id(), getContext(), imageViewPresident, progressBar);
        } else {
            progressBar.setVisibility(View.GONE);
            imageViewPresident.setImageResource(R.drawable.logo);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs before the listener check, so a context that is not an Activity throws
        // ClassCastException rather than the RuntimeException below.
        activity = (Activity) context;
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references are cleared on detach so the fragment holds no reference to a host that
        // is gone.
        mListener = null;
        activity = null;
    }
}
