/*
 * Shows a news screen with two headline slots and a scrolling list, or a list of journals instead,
 * chosen by a spinner. Every network action runs through the GetNews AsyncTask. The caller first
 * sets the shared whatToDo field, and noticiaToLike for a like. doInBackground switches on
 * whatToDo and stores results in noticiaList or jornalList, and onPostExecute tests whatToDo again
 * to decide what to redraw. For news, item 0 fills the main headline and item 1 the second.
 * cutNoticia splits each body into chunks for the fixed text views. The remaining items go into
 * the RecyclerView after the first two are removed.
 */
package dratatix.com.br.dratatix.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLastNews;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.news.JournalActivityProfile;
import dratatix.com.br.dratatix.activitys.news.TheNewActivity;
import dratatix.com.br.dratatix.adapters.AdapterJournals;
import dratatix.com.br.dratatix.adapters.AdapterNoticias;
import dratatix.com.br.dratatix.adapters.AdapterSpinnerElection;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Jornal;
import dratatix.com.br.dratatix.domains.Noticia;
import dratatix.com.br.dratatix.utils.TextStyle;

import java.util.Arrays;
import java.util.List;

public class LastNewsFragment extends Fragment {

    /**
     * Action codes stored in whatToDo to tell GetNews which request to make and which UI update to
     * apply.
     */
    private final int GET_NOTICIAS = 0;
    private final int LIKE_NOTICIA = 1;
    private final int GET_JOURNALS = 2;
    private final String TAG = "LastNewsFrag";
    /**
     * Written on the main thread before each execute. It is read on the background thread and
     * again in onPostExecute.
     */
    private int whatToDo;
    private List<Noticia> noticiaList;
    private List<Jornal> jornalList;
    private Noticia noticiaToLike;

    /**
     * recyclerView shows either the news adapter or the journals adapter, whichever request
     * finished last. recyclerViewAssinaturas is only toggled visible or gone.
     */
    private RecyclerView recyclerView, recyclerViewAssinaturas;
    private AdapterNoticias adapterNoticias;
    private AdapterJournals adapterJournals;
    private AdapterSpinnerElection adapterSpinner;
    private Spinner spinner;
    private SwipeRefreshLayout swipeRefreshLayout;

    private TextView jornalNameMancheteTV;
    private LinearLayout mancheteLayout;
    private TextView tituloMancheteTV, primeiraParteMancheteTV, segundaParteMancheteTV;
    private TextView embaixoParteMancheteTV, autorMancheteTV, dateMancheteTV;
    private TextView segundaParteManchete2TV, primeiraParteManchete2TV;
    private TextView propagandaTV;
    private ImageView imagemManchete, imagemManchete2;
    private LinearLayout manchete2Layout;


    public LastNewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_last_news, container, false);

        recyclerView = view.findViewById(R.id.recycler_view_last_news);
        recyclerViewAssinaturas = view.findViewById(R.id.recycler_view_minhas_revistas);
        recyclerViewAssinaturas.setVisibility(View.GONE);


        spinner = view.findViewById(R.id.spinner_jornal);

        jornalNameMancheteTV = view.findViewById(R.id.jornal_nome_manchete);

        tituloMancheteTV = view.findViewById(R.id.tittle_news_manchete);
        imagemManchete = view.findViewById(R.id.imagem_principal_manchete);
        primeiraParteMancheteTV = view.findViewById(R.id.primeira_parte_manchete);
        segundaParteMancheteTV = view.findViewById(R.id.segunda_parte_manchete);
        embaixoParteMancheteTV = view.findViewById(R.id.principal_manchete_embaixo);
        autorMancheteTV = view.findViewById(R.id.autor_manchete);
        dateMancheteTV = view.findViewById(R.id.date_manchete);
        mancheteLayout = view.findViewById(R.id.manchete_layout);

        imagemManchete2 = view.findViewById(R.id.image_manchete_2);
        primeiraParteManchete2TV = view.findViewById(R.id.manchete_2_parte1);
        segundaParteManchete2TV = view.findViewById(R.id.manchete_2_parte2);
        manchete2Layout = view.findViewById(R.id.manchete_2_layout);

        // Spinner entries come from a string array resource. Position 0 means news, and every
        // other position means the journal list.
        List<String> journalList = Arrays.asList(getResources().getStringArray(R.array.news_journals));
        adapterSpinner =
                new AdapterSpinnerElection(getTheContext(), R.layout.spinner_partidos, R.id.spinner_jornal,journalList);
        spinner.setAdapter(adapterSpinner);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                Log.d(TAG,"index do spinner: "+ index);
                // Any index other than 0 loads the same journal list. The selected position is not
                // passed to the request.
                if (index == 0){
                    whatToDo = GET_NOTICIAS;
                    new GetNews().execute();
                }else {
                    whatToDo = GET_JOURNALS;
                    new GetNews().execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    /**
     * Only the like callback does anything. It runs a LIKE_NOTICIA task, and onPostExecute redraws
     * nothing for that code because both of its branches require another code.
     */
    private AdapterNoticias.CallbackAdapterNociais callbackAdapterNociais = new AdapterNoticias.CallbackAdapterNociais() {

        @Override
        public void onClickGostei(Noticia noticia) {
            whatToDo = LIKE_NOTICIA;
            noticiaToLike = noticia;
            new GetNews().execute();
        }

        @Override
        public void onCLickDeletar(Noticia noticia) {

            //NOT IMPLEMENTED

        }

        @Override
        public void onClickComment(Noticia noticia) {
            //NOT IMPLEMENTED
        }

        @Override
        public void onClickNoticia(Noticia noticia) {
            //NOT IMPLEMENTED
        }
    };

    /**
     * Must run after setManchete and setMachete2, which read items 0 and 1. Index 1 is removed
     * before index 0 so the second removal still hits the original first item. For example,
     * [A,B,C,D] becomes [C,D]. This changes noticiaList in place.
     */
    private void setOtherNoticias(){
        recyclerViewAssinaturas.setVisibility(View.VISIBLE);
        noticiaList.remove(1);
        noticiaList.remove(0);
        adapterNoticias = new AdapterNoticias(noticiaList, getTheContext(), callbackAdapterNociais, AdapterNoticias.NEWS_SIMPLE);
        adapterNoticias.notifyDataSetChanged();
        LinearLayoutManager layoutManagerVerticalDeputados = new LinearLayoutManager(getTheContext());
        RecyclerView.ItemAnimator itemAnimatorDeputados = new DefaultItemAnimator();
        recyclerView.setAdapter(adapterNoticias);
        recyclerView.setLayoutManager(layoutManagerVerticalDeputados);
        recyclerView.setItemAnimator(itemAnimatorDeputados);
    }
    private void setManchete(){
        // The guard leaves the headline views untouched when the list is empty.
        if (noticiaList.size() > 0){
            final Noticia noticia = noticiaList.get(0);
            // The author line shows the journalist's first and last name joined by one space.
            BasePolitic finalAutor = noticia.getJornalista();
            String autorNAme = finalAutor.getFirstName()+" "+finalAutor.getLastName();
            autorMancheteTV.setText(autorNAme);
            dateMancheteTV.setText(noticia.getDataDeCriacao());
            final String nomeJormal = noticia.getJornal().getName();
            jornalNameMancheteTV.setText(nomeJormal);
            jornalNameMancheteTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getTheContext(), JournalActivityProfile.class);
                    intent.putExtra("journalId", noticia.getJornal().get_id());
                    getTheContext().startActivity(intent);
                }
            });
            tituloMancheteTV.setText(noticia.getTitle());
            ImageHelp.downloadImageNews(14, noticia.getJornal().get_id(),noticia.getImagem(),
                    getTheContext(), imagemManchete,null);
            String corpoText = noticia.getBody();
            Log.d(TAG,"TAMANHO DA NOTICIA "+ corpoText.length());

            String[] parteCortadas;
            // Short bodies get 14sp text and 60-character chunks. For example, 150 characters:
            // 150/3=50 is not over 60, but 150/2=75 is. That gives three parts: [0,60), [60,120)
            // and [120,150).
            if (corpoText.length() <200){
                embaixoParteMancheteTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                primeiraParteMancheteTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                segundaParteMancheteTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                parteCortadas = cutNoticia(corpoText, 60, 3);
            }else {
                parteCortadas = cutNoticia(corpoText, 160, 3);
            }
            // Chunks fill the bottom view first, then the two upper ones. Views beyond the
            // returned count are cleared.
            embaixoParteMancheteTV.setText(TextStyle.applyTextStyle(parteCortadas[0],getTextStyleCallback(),TextStyle.NO_SIZE));
            if (parteCortadas.length >= 2)
                primeiraParteMancheteTV.setText(TextStyle.applyTextStyle(parteCortadas[1],getTextStyleCallback(),TextStyle.NO_SIZE));
            else
                primeiraParteMancheteTV.setText("");
            if (parteCortadas.length == 3)
                segundaParteMancheteTV.setText(TextStyle.applyTextStyle(parteCortadas[2],getTextStyleCallback(),TextStyle.NO_SIZE));
            else
                segundaParteMancheteTV.setText("");

            mancheteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getTheContext(), TheNewActivity.class);
                    i.putExtra("newsId",noticia.get_id());
                    getTheContext().startActivity(i);
                }
            });
        }
    }

    private void setMachete2(){
        // The second headline needs at least two items. With exactly one, it keeps whatever it
        // showed before.
        if (noticiaList.size() > 1){
            final Noticia noticia = noticiaList.get(1);
            ImageHelp.downloadImageNews(14, noticia.getJornal().get_id(), noticia.getImagem(), getTheContext(), imagemManchete2,null);
            String corpo = noticia.getBody();
            String [] parteCortadas;
            // Bodies under 180 characters get 13sp text and 60-character chunks, and longer ones
            // 150. For example, 400 characters with limit 150: 200>=150 gives [0,150) and
            // [150,299) plus "...".
            if (corpo.length() < 180){
                primeiraParteManchete2TV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                segundaParteManchete2TV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                parteCortadas = cutNoticia(corpo, 60, 2);
            }else {
                parteCortadas = cutNoticia(corpo, 150, 2);
            }
            // The title is prefixed to the first chunk, so the second headline has no separate
            // title view.
            parteCortadas[0] = noticia.getTitle()+ " "+ parteCortadas[0];
            primeiraParteManchete2TV.setText(TextStyle.applyTextStyle(parteCortadas[0],getTextStyleCallback(),TextStyle.NO_SIZE));
            // The second text view is set only when cutNoticia returned two chunks.
            if (parteCortadas.length >= 2)
                segundaParteManchete2TV.setText(TextStyle.applyTextStyle(parteCortadas[1],getTextStyleCallback(),TextStyle.NO_SIZE));

            manchete2Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getTheContext(), TheNewActivity.class);
                    i.putExtra("newsId",noticia.get_id());
                    getTheContext().startActivity(i);
                }
            });
        }
    }

    /**
     * Splits a body by character index into at most qtdeCaixas parts. Every part but the last is
     * exactly limiteCaractere long, and a last part that was cut short ends with "...". The tests
     * use integer division on the length. Only counts 2 and 3 are handled, and any other count
     * returns {"Error"}.
     */
    private String [] cutNoticia(String corpo, int limiteCaractere, int qtdeCaixas){
        int tamanhoCorpo = corpo.length();
        switch (qtdeCaixas){
            case 2:

                // Equality passes here. For example, 300 characters with limit 150 gives 150>=150,
                // so the parts are [0,150) and [150,299) plus "...".
                if (tamanhoCorpo/2 >= limiteCaractere)
                    return new String [] {corpo.substring(0, limiteCaractere), corpo.substring(limiteCaractere, limiteCaractere*2 -1)+"..." };
                // This covers bodies longer than the limit but below the first test. For example,
                // 250 with limit 150 gives [0,150) and [150,249) plus "...".
                if (tamanhoCorpo/2 <= limiteCaractere && tamanhoCorpo > limiteCaractere){
                    String parte1 = corpo.substring(0, limiteCaractere);
                    String parte2 = corpo.substring(limiteCaractere, tamanhoCorpo-1)+"...";
                    return new String [] {parte1, parte2};
                }else {
                    // A body no longer than the limit comes back whole as one part.
                    return new String [] {corpo};
                }
            case 3:
                // Example: limit 160 and 600 characters gives 200 > 160, so the parts are [0,160),
                // [160,320) and [320,479) plus "...".
                if (tamanhoCorpo/3 > limiteCaractere) {
                    String parte1 = corpo.substring(0, limiteCaractere);
                    String parte2 = corpo.substring(limiteCaractere, limiteCaractere * 2);
                    String parte3 = corpo.substring(limiteCaractere * 2, limiteCaractere * 3 - 1) + "...";
                    return new String[]{parte1, parte2, parte3};
                }else if (tamanhoCorpo/2 >limiteCaractere){
                    String parte1 = corpo.substring(0, limiteCaractere);
                    String parte2 = corpo.substring(limiteCaractere, limiteCaractere*2 );
                    String parte3 = corpo.substring(limiteCaractere * 2, corpo.length()) ;
                    return new String[]{parte1, parte2, parte3};
                }else if (tamanhoCorpo/2 < limiteCaractere && tamanhoCorpo > limiteCaractere){
                    String parte1 = corpo.substring(0, limiteCaractere);
                    String parte2 = corpo.substring(limiteCaractere, tamanhoCorpo-1)+"...";
                    return new String[]{parte1, parte2};
                }else {
                    // Also reached when half the length equals the limit exactly. For example, 320
                    // with limit 160 fails both tests above, so the whole body comes back as one
                    // part.
                    return new String[]{corpo};
                }
        }
        return new String[]{"Error"};
    }

    /**
     * The callback's clickNick has an empty body, so tapping a nick in styled text has no effect.
     */
    private TextStyle.Callback getTextStyleCallback() {
        return new TextStyle.Callback() {
            @Override
            public void clickNick(String nickName) {
                /*************not implemented *******/
            }
        };
    }

    /**
     * Returns getContext(), which is null while the fragment is not attached.
     */
    private Context getTheContext(){
        return getContext();
    }

    /**
     * One instance per action. The result lands in fragment fields rather than the task's return
     * value.
     */
    class GetNews extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            switch (whatToDo){
                case GET_NOTICIAS:
                    noticiaList = HttpLastNews.getLastNews(getTheContext());
                    break;
                case LIKE_NOTICIA:
                    HttpLastNews.likeNoticia(noticiaToLike, getTheContext());
                    break;
                case GET_JOURNALS:
                    jornalList = HttpLastNews.getListJournals();
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // News is redrawn only after a GET_NOTICIAS task that returned at least one item. With
            // one or two items only the headlines change.
            if (noticiaList != null && noticiaList.size() != 0 && whatToDo == GET_NOTICIAS) {
                setManchete();
                setMachete2();
                if (noticiaList.size() > 2) {
                    setOtherNoticias();
                }
            }
            // Journal results replace whatever adapter the shared recyclerView had and hide the
            // subscriptions list.
            if (jornalList != null && jornalList.size() > 0 && whatToDo == GET_JOURNALS){
                recyclerViewAssinaturas.setVisibility(View.GONE);
                adapterJournals = new AdapterJournals(getTheContext(), jornalList);
                adapterJournals.notifyDataSetChanged();
                LinearLayoutManager layoutManagerVerticalDeputados = new LinearLayoutManager(getTheContext());
                RecyclerView.ItemAnimator itemAnimatorDeputados = new DefaultItemAnimator();
                recyclerView.setAdapter(adapterJournals);
                recyclerView.setLayoutManager(layoutManagerVerticalDeputados);
                recyclerView.setItemAnimator(itemAnimatorDeputados);
            }
        }
    }



}
