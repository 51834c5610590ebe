/*
 * Loads a list of items from HttpJudiciary on a background AsyncTask and shows it in a
 * RecyclerView, with a banner ad below. A fetch starts from onCreateView or updateJudiciary when
 * no list is loaded yet, and from every swipe refresh. onPostExecute stops the refresh indicator,
 * stores a non-null result and rebuilds the adapter. Tapping an item checks connectivity. It then
 * shows a no-internet dialog, or opens JudiciaryActivity with the chosen item, the whole list and
 * the politician object read from the host activity's intent.
 */
package dratatix.com.br.dratatix.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpJudiciary;
import dratatix.com.br.dratatix.activitys.JudiciaryActivity;
import dratatix.com.br.dratatix.adapters.AdapterJudiciaries;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.io.Serializable;
import java.util.List;

public class JudiciaryFragment extends Fragment {

    private View view;
    private RecyclerView recyclerView;
    private GetJudiciaries getJudiciaries;
    /**
     * Stays null until the first successful fetch, so it doubles as the "already loaded" flag. The
     * click handler indexes into it by adapter position.
     */
    private List<BaseSectorsRunnings> judiciaryList;
    private AdView mAdView;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * Read from the host activity's intent extra "politcMySelf" and passed on unchanged, under the
     * same key, to JudiciaryActivity.
     */
    private BasePolitic politicMySelf;
    private SwipeRefreshLayout swipeRefreshLayout;
    public static final String TAG = "JudiciaryFrag";

    public JudiciaryFragment() {
        // Required empty public constructor
    }

    /**
     * Does nothing once a list has been stored. Only a swipe refresh fetches again after that.
     */
    public void updateJudiciary(){
        if (judiciaryList == null){
            getJudiciaries = new JudiciaryFragment.GetJudiciaries();
            getJudiciaries.execute();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_judiciary, container, false);
        swipeRefreshLayout = view.findViewById(R.id.judiciary_swipe);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refetches even when a list is already loaded. onPostExecute turns the spinner
                // off whether or not the fetch returned data.
                getJudiciaries = new JudiciaryFragment.GetJudiciaries();
                getJudiciaries.execute();
            }
        });
        recyclerView = view.findViewById(R.id.ListJudiciaries);
        Intent intent = getActivity().getIntent();
        politicMySelf = (BasePolitic) intent.getSerializableExtra("politcMySelf");
        // A fetch is skipped when the view is re-created while the fragment still holds a list.
        if (judiciaryList == null) {
            getJudiciaries = new JudiciaryFragment.GetJudiciaries();
            getJudiciaries.execute();
        }

         /* ADS */
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                System.out.println("onAdLoaded() CALLBACK");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(error);
                Log.d(TAG,"onAdFailedToLoad() CALLBACK code: " +error.toString());
            }

        });

        return  view;
    }

    /**
     * The positive button's listener has an empty body, so pressing it only closes the dialog.
     */
    public void openAlertDialog(Context context){
        new AlertDialog.Builder(context)
                .setMessage(R.string.sem_internet)
                .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();

    }
    /**
     * Builds a new layout manager and adapter over the current judiciaryList on every call. It is
     * called after each successful fetch, so a refresh replaces the old adapter.
     */
    private void createTheRecyclerView() {
        LinearLayoutManager layoutManagerHomeCandidate = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManagerHomeCandidate);
        recyclerView.setAdapter(new AdapterJudiciaries(getActivity(), judiciaryList, onClickJudiciary()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
    }

    private AdapterJudiciaries.JudiciaryOnClickListener onClickJudiciary() {
       return new AdapterJudiciaries.JudiciaryOnClickListener() {
           @Override
           public void onClickJudiciary(View view, int idJudiciary) {
               // Without a connection the detail screen is not opened. The same no-internet dialog
               // as openAlertDialog is shown instead.
               if (!UtilsConnectivity.isConnected(getActivity())){
                   new AlertDialog.Builder(getActivity())
                           .setMessage(R.string.sem_internet)
                           .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                               @Override
                               public void onClick(DialogInterface dialog, int which) {
                               }
                           })
                           .show();
               }else {
                   // idJudiciary is used as a list position, so the adapter must report the item's
                   // index into judiciaryList.
                   BaseSectorsRunnings judiciary = judiciaryList.get(idJudiciary);

                   Intent intent = new Intent(getActivity(), JudiciaryActivity.class);
                   intent.putExtra("judiciary", judiciary);
                   // The cast lets the list go in as a Serializable extra. It throws
                   // ClassCastException if the runtime List type is not Serializable.
                   intent.putExtra("judiciaryList", (Serializable) judiciaryList);
                   intent.putExtra("politcMySelf", politicMySelf);
                   startActivity(intent);
               }
           }
       };
    }

    /**
     * Forwards the uri only while a listener is set. onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    private OnFragmentInteractionListener mListener;


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Receives interactions forwarded from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }



    /**
     * The shared field is only assigned on the main thread after a successful fetch, so a failed
     * fetch keeps a previously loaded list.
     */
    private class GetJudiciaries extends AsyncTask<Void,Void, List<BaseSectorsRunnings>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<BaseSectorsRunnings> doInBackground(Void... voids) {
            return HttpJudiciary.getJudiciaries(getTheContext());
        }

        @Override
        protected void onPostExecute(List<BaseSectorsRunnings> judiciaryList) {
            super.onPostExecute(judiciaryList);
            // The indicator is reset before the null check, so a failed fetch also stops the
            // spinner.
            if (swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
            if (judiciaryList != null) {
                JudiciaryFragment.this.judiciaryList = judiciaryList;
                createTheRecyclerView();
            }
        }
    }


    /**
     * Returns getContext(), which is null while the fragment is not attached.
     */
    Context getTheContext() {
        return getContext();
    }
}
