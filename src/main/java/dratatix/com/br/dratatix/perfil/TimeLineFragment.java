/*
 * Shows the user's comment feed in a RecyclerView and handles taps on each row: supporting a
 * comment, opening its answers, opening the author's profile, or reporting it. All network work
 * goes through one AsyncTask, GetTimeLine, which picks its request from the shared whatToDo code.
 * Callers set whatToDo and the input fields (commentId, nickName, newPublicationBody) before
 * calling execute. The task writes its results into fields that onPostExecute and setComments then
 * read on the UI thread. Timeline pages are requested by an offset that grows by five per fetch.
 * Each page is sorted newest first and appended to timeLine, which the adapter's positions index
 * into.
 */
package dratatix.com.br.dratatix.perfil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpComments;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.activitys.AnswersActivity;
import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.adapters.AdapterComments;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.dialogfragments.DenunciaDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.TextStyle;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Fragment} subclass.
 * Use the {@link TimeLineFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TimeLineFragment extends Fragment {
    /**
     * Host activity, set in onAttach, used by updateTextPublication to post work to the UI thread.
     */
    private HomeActivity mActivity;
    private AdapterComments adapterComments;
    private static final String ARG_PARAM1 = "token";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Last page returned by the server, written on the background thread and consumed by
     * setComments.
     */
    private List<Comments> tempTimeLine;
    /**
     * Position and id of the comment chosen for reporting, kept after the report dialog is shown.
     */
    private int indexCommentToDenuncia;
    private String idDenunciado;
    private BasePolitic politicMe;

    /**
     * Request codes, compared with whatToDo and GetTimeLine.mode; each must be distinct.
     */
    private final int APOIAR = 1;
    private final int PUBLICAR = 4;
    private final int DENUNCIAR = 7;
    private RecyclerView recyclerView;
    private final int GET_PROFILE_BY_NICK = 12;
    private final int GET_TIMELINE = 13;
    private OnFragmentInteractionListener mListener;

    private TextView nicknameTV;
    private TextView planoDeGovernoTV;
    private TextView numeroEleitoralFotoTV;
    private TextView abriTituloTV;
    private String nickName;

    private EditText nicknameET;
    private Button lancarNicknameButton;

    /**
     * Defaults to GET_TIMELINE, so a task started before any click fetches a feed page.
     */
    private int whatToDo = GET_TIMELINE;

    private EditText planoDeGovernoET;
    private Button lancarNovoPlanoButton;
    private EditText editTextBody;
    private BasePolitic profileNickComments;
    private int apoiarIsTrues;
    private String commentId;
    private int publicarIsTrue;
    private String newPublicationBody;
    private Comments newComment;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * Offset sent with each timeline request; it grows by 5 after every fetch, even an empty one,
     * giving 0, 5, 10 and so on.
     */
    private int skip = 0;
    /**
     * Accumulates every page; adapter positions and the click handlers index into this list.
     */
    private List<Comments> timeLine = new ArrayList<Comments>();

    public TimeLineFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TimeLineFragment.
     */
    public static TimeLineFragment newInstance(String param1, String param2) {
        TimeLineFragment fragment = new TimeLineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Read once here; used for the own-profile check, the report dialog arguments and as both
        // ids when publishing.
        politicMe = aplicacao.getPoliticMe();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_time_line, container, false);
        // These two fields are what updateTextPublication writes to, so they must be found before
        // that method is called.
        editTextBody = (EditText) view.findViewById(R.id.publicacao);
        planoDeGovernoET = (EditText) view.findViewById(R.id.plano_de_governo_ET);
        return view;
    }

    /**
     * Sorts the fetched page newest first, appends it to timeLine and binds a fresh adapter over
     * the whole list.
     */
    public void setComments() {

       // A null or empty page leaves timeLine and the list untouched.
       if (tempTimeLine != null && tempTimeLine.size() > 0) {
           //Ordenando
           for (int i = 0; i< tempTimeLine.size()-1; i++) {
               Comments firstComment = tempTimeLine.get(i);
               for (int j = i+1; j< tempTimeLine.size(); j++) {
                   Comments comments = tempTimeLine.get(j);
                   if (firstComment.getMilliSeconds() < comments.getMilliSeconds()) {
                       //TROCA
                       tempTimeLine.set(i, comments);
                       tempTimeLine.set(j, firstComment);
                       firstComment = comments;
                   }
               }
           }

           // Pages are appended after earlier ones, so the order only holds within each page.
           timeLine.addAll(tempTimeLine);
           adapterComments = new AdapterComments(getContext(), timeLine, onClickComment());
           // Found through the activity's window, so the fragment's view must already be attached.
           recyclerView = (RecyclerView) getActivity().findViewById(R.id.listCommentsProfile);
           RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
           // Disables the list's own nested scrolling so an enclosing scrolling parent handles the
           // scroll.
           ViewCompat.setNestedScrollingEnabled(recyclerView, false);
           recyclerView.setLayoutManager(layoutManager);
           recyclerView.setAdapter(adapterComments);
           recyclerView.setItemAnimator(new DefaultItemAnimator());
       }
    }


    /**
     * Nick taps in styled text take the same path as onClickNickName: look up the profile by nick
     * and open it.
     */
    private TextStyle.Callback getTextStyleCallback() {
        return new TextStyle.Callback() {
            @Override
            public void clickNick(String nick) {
                nickName = nick;
                whatToDo = GET_PROFILE_BY_NICK;
                new GetTimeLine().execute();
            }
        };
    }

    private AdapterComments.CommentOnClickListener onClickComment() {
        return new AdapterComments.CommentOnClickListener() {
            @Override
            public void onClickComment(View v, int position) {


                // The tapped child view's id selects the action for the row at position.
                if (v.getId() == R.id.apoiar) {
                    if (!UtilsConnectivity.isConnected(getContext())) {
                        DialogFragment newFragment = new InternetDialogFragment();
                        newFragment.show(getFragmentManager(), "internetDialog");
                    } else {

                        // The mode field must be set before the task is created, because the
                        // task takes whatToDo then.
                        whatToDo = APOIAR;
                        v.setEnabled(false);
                        // The task reads commentId from the field, so it is set before execute.
                        commentId = timeLine.get(position).getId();
                        new GetTimeLine().execute();
                    }
                }


                else if (v.getId() == R.id.questione_isto) {
                    if (!UtilsConnectivity.isConnected(getActivity())) {
                        DialogFragment newFragment = new InternetDialogFragment();
                        newFragment.show(getFragmentManager(), "internetDialog");
                    } else {

                        Intent intent = new Intent(getContext(), AnswersActivity.class);
                        Comments comment = timeLine.get(position);
                        intent.putExtra("comment", comment.getId());
                        // Passes both the comment id and the whole comment, plus the current
                        // user's profile.
                        intent.putExtra("commentBody", comment);
                        intent.putExtra("politcMySelf", politicMe);
                        startActivity(intent);
                    }
                }


                else if (v.getId() == R.id.comment_header) {

                    BasePolitic politic = timeLine.get(position).getCreater();
                    // Tapping the header of one's own comment does nothing.
                    if (politic.get_id().equals(politicMe.get_id()))
                        return;

                    onClickPolitic(politic);

                }


                else if (v.getId() == R.id.denunciar_publicacao) {
                    Comments comment = timeLine.get(position);
                    // Kept in fields so the report can be tied back to this row after the dialog
                    // closes.
                    indexCommentToDenuncia = position;
                    idDenunciado = comment.getId();
                    DialogFragment newFragment = new DenunciaDialogFragment();

                    Bundle bundle = new Bundle();
                    // The dialog receives the current user's sector type and candidature as
                    // arguments.
                    bundle.putString("sectorType", politicMe.getSectorType());
                    bundle.putString("sectorId", politicMe.getCadidatedTo());
                    newFragment.setArguments(bundle);

                    newFragment.show(getFragmentManager(), "denunciaPublicacao");
                }
            }

            @Override
            public void onClickNickName(String nick) {
                nickName = nick;
                whatToDo = GET_PROFILE_BY_NICK;
                new GetTimeLine().execute();
            }
        };
    }

    /**
     * Opens ProfileActivity with the given profile as an extra, or shows the no-internet dialog
     * when offline.
     */
    private void onClickPolitic(BasePolitic politic) {
        if (!UtilsConnectivity.isConnected(getActivity())) {
            DialogFragment newFragment = new InternetDialogFragment();
            newFragment.show(getFragmentManager(), "internetDialog");
        } else {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("profile", politic);
            startActivity(intent);
        }
    }

    public void updateTextPublication(final String text, final int flag) {
        // Does nothing before onAttach has set the host; the view update is posted to the UI
        // thread, so callers may be on any thread.
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A flag of 0 fills the publication box, 1 fills the government-plan box, and
                    // any other value is ignored.
                    if (flag == 0)
                    editTextBody.setText(text);
                    else if (flag == 1)
                        planoDeGovernoET.setText(text);
                }
            });
        }
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener or attach fails with a RuntimeException; the cast
        // below also requires the host to be a HomeActivity.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mActivity = (HomeActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the listener is cleared; mActivity keeps its reference.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * A single task handles every request. Which request runs is taken from the shared whatToDo
     * field when the task is created; onPostExecute shows the fetched page or opens the nick's
     * profile.
     */
    class GetTimeLine extends AsyncTask<Void, Void, Void> {
        /**
         * Capturing the code at construction means a later click that changes whatToDo cannot
         * redirect a task already created.
         */
        private final int mode = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the UI thread; each case stores its result in a fragment field instead of
            // returning it.
            switch (mode) {
                case APOIAR: {
                    apoiarIsTrues = HttpComments.apoiarComment(commentId, getContext());
                    break;
                }
                case PUBLICAR: {
                    newComment = HttpComments.publicar(politicMe.get_id(), politicMe.get_id(), 9, newPublicationBody, getContext());
                    break;
                }
                case GET_PROFILE_BY_NICK: {
                    profileNickComments = HttpProfile.getProfileByNick(nickName, getContext());
                    break;
                }
                case GET_TIMELINE: {
                    // The offset is read before it is advanced, so this request uses the current
                    // page start.
                    tempTimeLine = HttpComments.timeLine(getContext(), skip);
                    skip += 5;
                    break;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // If the fragment has been detached there is no activity, so no UI work is done.
            if (getActivity() == null)
                return;
            // Only timeline and nick lookups lead to UI work here; the other modes just leave
            // their results in fields.
            if (mode == GET_TIMELINE)
                setComments();
            else if (mode == GET_PROFILE_BY_NICK && profileNickComments != null) {
                // A null first name marks a nick with no user, shown as a toast; a null profile
                // shows nothing.
                if (profileNickComments.getFirstName() == null)
                    PrintToast.print("Usuário " + nickName + " não existe!", getContext());
                else
                    onClickPolitic(profileNickComments);
            }
        }
    }

}
