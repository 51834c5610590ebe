/*
 * Shows the promoted news item in a dialog whose content is loaded in the background.
 * onCreateDialog inflates the views and starts a GetPromotedNews task with GET_THE_NEW, and that
 * task's onPostExecute fills them through setTheView. The same AsyncTask class also sends likes
 * and fetches a profile by nickname, and the field whatToDo picks which one a new task runs. A
 * click on a nickname in the body fetches that profile and shows it in an overlay card, and clicks
 * on the author, the last donor or the card open ProfileActivity. When the news has a jornal, a
 * SmoothScroll thread bounces the sponsor text while isRunning is true. A failed load or an
 * unknown nickname dismisses the dialog.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLastNews;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.news.TheNewActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Jornal;
import dratatix.com.br.dratatix.domains.Noticia;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.TextStyle;

import java.util.List;

public class PromotedNewsDialog extends DialogFragment {

    private final String TAG = "PromotedDialog";
    /**
     * Supplies politicMe, whose id decides whether the like button starts in the liked state.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private BasePolitic politicMe;
    private TextView titleTV;
    private ImageView imagemNoticia;
    private TextView corpoNoticiaTV;
    private TextView autorNoticiaTV;
    private Noticia noticia;
    private TextView dateTV;
    private ConstraintLayout constraintLayout;
    /**
     * Action codes, with GET_THE_NEW (0) and GET_PROFILE_BY_NICK (2): the three distinct values
     * select the branch in doInBackground and onPostExecute.
     */
    private static final int LIKE_NOTICIA = 1;
    /**
     * Set just before each GetPromotedNews.execute(). Each task copies the value when it is
     * created, and both doInBackground and onPostExecute read that copy.
     */
    private int whatToDo;
    private TextView likesnoticiaTV;
    private Button likeNoticiaBT;
    private TextView nomeUltimoDoadorTV;
    private Jornal jornal;
    private TextView sponserTV;
    private NestedScrollView nestedScrollViewSponser;
    private View view;
    /**
     * Stays null until setTheView first runs for a news item that has a jornal, and only then can
     * onResume restart it.
     */
    private SmoothScroll smoothScroll;
    /**
     * Set in onAttach. SmoothScroll posts its scroll steps through it and skips them while it is
     * null.
     */
    private Activity mActivity;
    private CardView layoutApelidos;
    private ImageButton closePerfilApelidoBT;
    private TextView nomePerfilApelidoTV;
    private ImageView fotoPerfilApelidoIMG;
    private TextView pronomePerfilApelidoTV;
    private TextView votosPerfilApelidoTV;
    private TextView partidoPerfilApelidoTV;
    private BasePolitic profileNickComments;
    /**
     * Written by the nickname click just before the task starts, then read in the background
     * request and in the "does not exist" toast.
     */
    private String nickName;

    private final int GET_THE_NEW = 0;
    private final int GET_PROFILE_BY_NICK = 2;
    private String newsId;
    /**
     * True between onResume and onPause. It ends the SmoothScroll loop and keeps onPostExecute
     * from dismissing a paused dialog.
     */
    private boolean isRunning = false;

    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }



    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
        // Restarts the scroller only if one was created before and its loop has ended after a
        // pause. A null scroller means setTheView has not made one, so none is started here.
        if(smoothScroll != null && !smoothScroll.isAlive()){
            smoothScroll = new SmoothScroll();
            smoothScroll.start();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Started before the views are inflated. onPostExecute runs on the main thread, so it
        // cannot run before this method returns and the view fields are set.
        whatToDo = GET_THE_NEW;
        new GetPromotedNews().execute();
        this.politicMe = aplicacao.getPoliticMe();
        this.view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_promote_news,null, false);
        titleTV = (TextView)this.view.findViewById(R.id.tittle_news);
        imagemNoticia = (ImageView)this.view.findViewById(R.id.imagem_news);
        corpoNoticiaTV = (TextView) this.view.findViewById(R.id.corpo_news);
        autorNoticiaTV = (TextView) this.view.findViewById(R.id.autor_news);
        likesnoticiaTV = (TextView) this.view.findViewById(R.id.news_likes_numbers);
        likeNoticiaBT = (Button)this.view.findViewById(R.id.news_like);
        this.nomeUltimoDoadorTV = (TextView)this.view.findViewById(R.id.nome_ultimo_doador);
        this.dateTV = (TextView)this.view.findViewById(R.id.date_news);
        this.constraintLayout = this.view.findViewById(R.id.constraint_layout_news);
        sponserTV = (TextView) this.view.findViewById(R.id.sponser);
        nestedScrollViewSponser = this.view.findViewById(R.id.nested_scroll_sponser);
        this.layoutApelidos = view.findViewById(R.id.profile_nick);
        this.closePerfilApelidoBT = view.findViewById(R.id.close_perfil_apelido);
        this.nomePerfilApelidoTV = view.findViewById(R.id.nome_perfil_apelido);
        this.fotoPerfilApelidoIMG = view.findViewById(R.id.foto_perfil_apelido);
        this.pronomePerfilApelidoTV = view.findViewById(R.id.pronome_perfil_apelido);
        this.votosPerfilApelidoTV = view.findViewById(R.id.votos_perfil_apelido);
        this.partidoPerfilApelidoTV = view.findViewById(R.id.partido_perfil_apelido);

        return new AlertDialog.Builder(getContext())
                .setView(view)
                .setNeutralButton("FECHAR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("COMENTAR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Before the news has loaded, this button only closes the dialog.
                        if(noticia == null) return;
                        Intent intent = new Intent(getContext(), TheNewActivity.class);
                        intent.putExtra("newsId", noticia.get_id());
                        startActivity(intent);
                    }
                }).create();


    }


    private void setProfilePerfilComments(){

        // A profile that comes back without a first name counts as an unknown user: a toast is
        // shown and the whole dialog is dismissed, not only the card.
        if(profileNickComments.getFirstName() == null){
            PrintToast.print("Usuário " + nickName + " não existe!", getContext());
            dismiss();
            return;
        }

        layoutApelidos.setVisibility(View.VISIBLE);
        // Brought to the front so the card draws over the news content in the same layout.
        layoutApelidos.bringToFront();
        String pronome = SectorsUtils.uncodedCargo(profileNickComments.getTreatmentPronoun(), profileNickComments.getGender(),getContext());
        this.pronomePerfilApelidoTV.setText(pronome);

        this.partidoPerfilApelidoTV.setText(profileNickComments.getPartido() != null ? profileNickComments.getPartido().getName() : "");

        String nomeCandidato = profileNickComments.getFirstName() + " " + profileNickComments.getLastName();
        this.nomePerfilApelidoTV.setText(nomeCandidato);
        this.nomePerfilApelidoTV.setPaintFlags(this.nomePerfilApelidoTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        String votos = profileNickComments.getVotes() + " " + "votos";
        this.votosPerfilApelidoTV.setText(votos);

        ImageHelp.downloadImage(9, profileNickComments.get_id(), getContext(), this.fotoPerfilApelidoIMG, null);

        // Closing hides the card and clears the name. The card is shown again only by a later
        // nickname click.
        closePerfilApelidoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
            }
        });

        // Tapping the card hides it and opens the full profile of the same person.
        layoutApelidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nomePerfilApelidoTV.setText("");
                layoutApelidos.setVisibility(View.GONE);
                onClickPolitic(profileNickComments);
            }
        });

    }

    private void setTheView(){

        // The image, the sponsor scroller, the initial like state, the like listener and the
        // sponsor text are set only when the news has a jornal. Without one, the like button keeps
        // its layout state and has no listener.
        if(this.noticia.getJornal() != null){
            this.jornal = this.noticia.getJornal();
            this.imagemNoticia.setImageAlpha(0);
            if(this.noticia.getImagem() != null){

                ImageHelp.downloadImageNews(14, this.jornal.get_id(),this.noticia.getImagem(), getContext() ,this.imagemNoticia, null);
            }else{
                this.imagemNoticia.setImageResource(R.drawable.logo);
            }

            this.nestedScrollViewSponser.setVisibility(View.VISIBLE);
            // Starting one pixel down keeps the y <= 0 test in SmoothScroll from reversing
            // direction on its first tick.
            this.nestedScrollViewSponser.smoothScrollTo(0,1);

            // At most one scroller per dialog. It stops once isRunning turns false, and onResume
            // starts a new one.
            if(smoothScroll == null){
                smoothScroll = new SmoothScroll();
                smoothScroll.start();
            }

            // Scans the likes for the current user's id. On a match it shows the liked state and
            // ends the loop by setting i to the list size.
            boolean jaGostou = false;
            if(this.noticia.getUsersLikes() != null){
                List<String> usersLikes = this.noticia.getUsersLikes();
                for(int i = 0; i < usersLikes.size(); i++){
                    if(this.politicMe.get_id().equals(usersLikes.get(i))){
                        this.likeNoticiaBT.setText("Não Gostei!!!");
                        this.likeNoticiaBT.setTextColor(Color.RED);
                        jaGostou = true;
                        i = usersLikes.size();
                    }
                }
            }
            if(!jaGostou){
                this.likeNoticiaBT.setText("Gostei!!!");
                this.likeNoticiaBT.setTextColor(Color.BLUE);
            }

            this.likeNoticiaBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The button text is the like state. "Gostei!!!" means not liked yet, so the
                    // click likes the news and adds 1 to the shown count (5 becomes 6), and the
                    // other text removes the like and subtracts 1.
                    if(String.valueOf(likeNoticiaBT.getText()).equals("Gostei!!!")){
                        likeNoticiaBT.setText("Não Gostei!!!");
                        likeNoticiaBT.setTextColor(Color.RED);
                        if(noticia.getUsersLikes() != null) noticia.getUsersLikes().add(politicMe.get_id());
                        // The count is parsed back from the label, which setTheView filled from
                        // getLikes().
                        int likes = Integer.parseInt(String.valueOf(likesnoticiaTV.getText())) + 1;
                        likesnoticiaTV.setText(String.valueOf(likes));
                    }else{
                        likeNoticiaBT.setText("Gostei!!!");
                        likeNoticiaBT.setTextColor(Color.BLUE);
                        if(noticia.getUsersLikes() != null) noticia.getUsersLikes().remove(politicMe.get_id());
                        int likes = Integer.parseInt(String.valueOf(likesnoticiaTV.getText())) - 1;
                        likesnoticiaTV.setText(String.valueOf(likes));
                    }
                    // Set just before execute so the new task captures LIKE_NOTICIA. The same
                    // action is sent both when liking and when removing a like.
                    whatToDo = LIKE_NOTICIA;
                    new GetPromotedNews().execute();
                }
            });

            // A null or empty sponsor text leaves the layout's own text in place.
            if(this.jornal.getPublicidade() != null && !this.jornal.getPublicidade().equals("")){
                this.sponserTV.setText(this.jornal.getPublicidade());
            }

        }

        if(this.noticia.getUltimoDoador() != null){

            final BasePolitic ultimoDoador = this.noticia.getUltimoDoador();

            // Stays empty when the donor has no party, so the title then ends with a space.
            String sigla = "";
            if(ultimoDoador.getPartido() != null){
                sigla = ultimoDoador.getPartido().getSigla();
            }
            String cargo = "";
            // A NullPointerException while reading the title is only logged, and cargo stays
            // empty.
            try{
                cargo = SectorsUtils.uncodedCargoSimple(ultimoDoador.getTreatmentPronoun(), ultimoDoador.getGender(),getThisContext());
            }catch (NullPointerException e){
                e.printStackTrace();
            }

            String title = cargo + " " + ultimoDoador.getFirstName() + " " + ultimoDoador.getLastName() + " " + sigla;
            this.nomeUltimoDoadorTV.setText(title);
            this.nomeUltimoDoadorTV.setPaintFlags(this.nomeUltimoDoadorTV.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG);
            this.nomeUltimoDoadorTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(ultimoDoador);

                }
            });
        }else{
            Log.d(TAG, "ULTIMO DOADOR NAO EXISTE");
        }


        this.titleTV.setText(this.noticia.getTitle());
        String body = this.noticia.getBody();

        corpoNoticiaTV.setMovementMethod(LinkMovementMethod.getInstance());
        corpoNoticiaTV.setLinksClickable(true);
        // Nicknames in the body become clickable through callback(), which fetches that profile
        // and shows it in the overlay card.
        corpoNoticiaTV.setText(TextStyle.applyTextStyle(body, callback(), TextStyle.ALL_STYLES));
        final BasePolitic autor = this.noticia.getJornalista();

        // Read without a null check, so the news must carry a journalist.
        String name = autor.getFirstName() + " " + autor.getLastName();
        this.autorNoticiaTV.setText(name);
        this.autorNoticiaTV.setPaintFlags(this.autorNoticiaTV.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG);

        this.autorNoticiaTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPolitic(autor);
            }
        });


        this.likesnoticiaTV.setText(String.valueOf(this.noticia.getLikes()));
        String date = this.noticia.getDataDeCriacao();
        this.dateTV.setText(date);
    }

    /**
     * A nickname click stores the nick, selects GET_PROFILE_BY_NICK and starts a task, whose
     * result goes to setProfilePerfilComments.
     */
    private TextStyle.Callback callback(){
        return new TextStyle.Callback() {
            @Override
            public void clickNick(String nick) {
                nickName = nick;
                whatToDo = GET_PROFILE_BY_NICK;
                new GetPromotedNews().execute();
            }
        };
    }

    private Context getThisContext(){
        return getContext();
    }

    private void onClickPolitic(BasePolitic politic){
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        intent.putExtra("profile", politic);
        startActivity(intent);
    }

    private class GetPromotedNews extends AsyncTask<Void, Void, Void>{
        /**
         * A field initializer, so the action is fixed when the task is created on the UI thread.
         * Later changes to whatToDo do not affect tasks already created.
         */
        private final int action = whatToDo;

        @Override
        protected Void doInBackground(Void... voids) {

            switch (action){
                case GET_THE_NEW:
                    // Replaces noticia from the background thread. A null result leads
                    // onPostExecute to dismiss the dialog.
                    noticia = HttpLastNews.getThePromotedNews(getContext());
                    break;

                case LIKE_NOTICIA:
                    // Sends the current noticia, whose like list the click handler has already
                    // updated when the news had one.
                    HttpLastNews.likeNoticia(noticia, getContext());
                    break;

                case GET_PROFILE_BY_NICK:
                    profileNickComments = HttpProfile.getProfileByNick(nickName,getContext());
                    break;
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A GET_THE_NEW result with null news, or a GET_PROFILE_BY_NICK result with a null
            // profile, falls through to the last branch.
            if(noticia != null && action == GET_THE_NEW){
               setTheView();

            }else if(action == LIKE_NOTICIA){
                // the like was already reflected in the view when clicked

            }else if(action == GET_PROFILE_BY_NICK && profileNickComments != null){
                setProfilePerfilComments();


            }else{

                // Dismissed only while resumed. A failed result that arrives while paused leaves
                // the dialog open and empty.
                if(isRunning) dismiss();
            }
        }
    }


    private class SmoothScroll extends Thread{

        /**
         * Pixels moved per 100 ms tick. The sign gives the direction, and it flips at each end.
         */
        private int velY = 3;
        @Override
        public void run() {
            super.run();

            // Ends once the dialog pauses. onResume starts a new thread, because a Thread cannot
            // be started twice.
            while (isRunning){
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(mActivity != null){
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int y = nestedScrollViewSponser.getScrollY();

                            // reverse direction at either end of the sponsor text
                            if(nestedScrollViewSponser.getHeight() + y >= sponserTV.getHeight()
                                    || y <= 0){
                                velY *= -1;
                            }
                            nestedScrollViewSponser.smoothScrollTo(0,y + velY);
                        }
                    });

                }

            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


            // Needs the host context to be an Activity, so that SmoothScroll can post its steps to
            // that Activity's UI thread.
            mActivity = (Activity) context;


    }
}
