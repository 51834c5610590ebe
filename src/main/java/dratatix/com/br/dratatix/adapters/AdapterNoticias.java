/*
 * Builds the rows of a RecyclerView news feed from a list of Noticia objects, using one of three
 * layouts chosen by the mode passed to the constructor. The constructor copies the list and,
 * except in simple mode, inserts a null at index 2 so that row becomes a banner ad.
 * getItemViewType and onBindViewHolder both decide by position 2 and the mode, and
 * onCreateViewHolder maps each view type to one of four holder classes. Holders open activities
 * through the stored Context and report like, promote and delete taps to the caller's
 * CallbackAdapterNociais. The logged-in user is read from Aplicacao once, at construction, and
 * compared with news authors and like lists.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.news.JournalActivityProfile;
import dratatix.com.br.dratatix.activitys.news.TheNewActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Jornal;
import dratatix.com.br.dratatix.domains.Noticia;
import dratatix.com.br.dratatix.utils.TextStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter type, so each bind casts the holder to the class that
 * onCreateViewHolder built for the same position and mode.
 */
public class AdapterNoticias extends RecyclerView.Adapter {

    private String TAG = "AdapterNoticias";

    private List<Noticia> noticiaList;
    private Context context;
    /**
     * These constants serve both as view types and as constructor modes. NEWS_NORMAL, NEWS_SIMPLE
     * and NEWS_EDICAO select the layout of news rows, while getItemViewType returns
     * NEWS_PUBLICIDADE only for the ad row.
     */
    public static final int NEWS_NORMAL = 0;
    public static final int NEWS_SIMPLE = 1;
    public static final int NEWS_PUBLICIDADE = 2;
    public static final int NEWS_EDICAO = 3;

    /**
     * Fixed for the adapter's lifetime. It decides the layout of every row and whether the ad row
     * exists at all.
     */
    private final int type;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * Captured once in the constructor. A user change in Aplicacao after that is not seen by this
     * adapter, and its id is compared with like lists and news authors during binding.
     */
    private BasePolitic politicMe;
    private CallbackAdapterNociais callbackAdapterNociais;



    /**
     * With two or fewer news there is no row 2, so no placeholder is inserted and no ad is shown.
     * With exactly three news, [n0, n1, n2] becomes [n0, n1, null, n2]. The callback is called on
     * taps without a null check, so it must be non-null for like, promote or delete taps.
     */
    public AdapterNoticias(List<Noticia> noticiaList, Context context, CallbackAdapterNociais callbackAdapterNociais, int type) {
        // A copy, so the ad's placeholder below stays out of the caller's list.
        this.noticiaList = new ArrayList<>(noticiaList);
        this.context = context;
        this.callbackAdapterNociais = callbackAdapterNociais;
        this.type = type;
        this.politicMe = aplicacao.getPoliticMe();

        // reserva a posicao 2 da lista para a publicidade
        if(type != NEWS_SIMPLE && this.noticiaList.size() > 2)
            this.noticiaList.add(2, null);
    }

    @Override
    public int getItemViewType(int position) {

        // Position 2 is kept for an ad in every mode except NEWS_SIMPLE. The constructor inserts
        // a null at index 2 of its copy when there are three or more news. For example, 5 news
        // become 6 rows: rows 0–1 are news, row 2 is the ad, and rows 3–5 are the old items 2–4.
        if(position != 2){
            // Outside row 2 the view type equals the mode, and any mode other than NORMAL or
            // SIMPLE is shown as NEWS_EDICAO.
            if(type == NEWS_NORMAL)
                return NEWS_NORMAL;
            else if(type == NEWS_SIMPLE)
                return NEWS_SIMPLE;
            else
                return NEWS_EDICAO;
        }
        else{
            // Simple mode inserts no placeholder, so its row 2 is an ordinary news row.
            if(type == NEWS_SIMPLE) {
                return NEWS_SIMPLE;
            }else {

                return NEWS_PUBLICIDADE;
            }

        }


    }

    @Override
    public  @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view ;

        switch (viewType) {
            case NEWS_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_news, parent, false);
                return new NoticiaViewHolder(view);

            case NEWS_SIMPLE:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_simple_news, parent, false);
                return new NoticiaSimpleViewHolder(view);

            case NEWS_PUBLICIDADE:
                // The cast requires the root of adview_adapter_news to be an AdView, otherwise
                // inflation here throws ClassCastException. ViewHolderPublicidade relies on the
                // same fact.
                view = (AdView) LayoutInflater.from(context).inflate(R.layout.adview_adapter_news, parent, false);
                return new ViewHolderPublicidade(view);

            // Edit rows reuse the normal news layout; EdicaoViewHolder relabels its buttons while
            // binding.
            case NEWS_EDICAO:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_news, parent, false);
                return new EdicaoViewHolder(view);
        }

        // Fallback for any view type not listed above.
        view = LayoutInflater.from(context).inflate(R.layout.adapter_news, parent, false);
        return new NoticiaViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The switch uses the same position-and-mode rule as getItemViewType, so every cast
            // matches the holder that was created. Changing the ad position in one place without
            // the others breaks the casts.
            switch (position) {

                // In non-simple modes noticiaList.get(2) is the null placeholder, so the ad holder
                // is bound with the position only and never reads the list.
                case 2:
                    if (type == NEWS_SIMPLE) {
                        ((NoticiaSimpleViewHolder) holder).bind(noticiaList.get(position));
                    } else {
                       ((ViewHolderPublicidade) holder).bind(position);
                    }

                    break;

                default:
                    if(type == NEWS_NORMAL)
                        ((NoticiaViewHolder)holder).bind(noticiaList.get(position));
                    else if(type == NEWS_SIMPLE)
                        ((NoticiaSimpleViewHolder)holder).bind(noticiaList.get(position));
                    else if(type == NEWS_EDICAO)
                        ((EdicaoViewHolder)holder).bind(noticiaList.get(position));




            }

    }

    /**
     * Includes the null placeholder at index 2 when the constructor inserted one.
     */
    @Override
    public int getItemCount() {
        return noticiaList.size();
    }

    /**
     * Full news row with journal name, image, caption, like button and comment button, used in
     * NEWS_NORMAL mode.
     */
    class NoticiaViewHolder extends RecyclerView.ViewHolder{
        private TextView jornalNameTV;
        private TextView titleTV;
        private ImageView imagemNoticia;
        private TextView legendaImagemTV;
        private TextView corpoNoticiaTV;
        private TextView autorNoticiaTV;
        private TextView likesnoticiaTV;
        private Button likeNoticiaBT;
        private TextView dateTV;
        private ConstraintLayout constraintLayout;
        private Button commentBT;
        private boolean isImageFitToScreen;

        NoticiaViewHolder(View itemView) {
            super(itemView);
            jornalNameTV = itemView.findViewById(R.id.jornal_nome);
            titleTV = itemView.findViewById(R.id.tittle_news);
            imagemNoticia = itemView.findViewById(R.id.imagem_news);
            legendaImagemTV = itemView.findViewById(R.id.legenda_imagem_news);
            corpoNoticiaTV = itemView.findViewById(R.id.corpo_news);
            autorNoticiaTV = itemView.findViewById(R.id.autor_news);
            likesnoticiaTV = itemView.findViewById(R.id.news_likes_numbers);
            likeNoticiaBT = itemView.findViewById(R.id.news_like);
            dateTV = itemView.findViewById(R.id.date_news);
            constraintLayout = itemView.findViewById(R.id.constraint_layout_news);
            commentBT = itemView.findViewById(R.id.news_comment);
            isImageFitToScreen = false;

        }

        /**
         * Holders are recycled, so each branch below sets visibility, text and listeners again
         * rather than relying on what an earlier row left behind.
         */
        public void bind(final Noticia noticia) {

            // A tap anywhere on the card opens TheNewActivity with the news id under "newsId". The
            // comment button below does the same.
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TheNewActivity.class);
                    intent.putExtra("newsId", noticia.get_id());
                    context.startActivity(intent);
                }
            });



            /*Verifica se jornal nome não eh nullo e link to profile jornal */
            if(noticia.getJornal() != null){

                final Jornal jornal = noticia.getJornal();
                jornalNameTV.setText(jornal.getName());
                jornalNameTV.setPaintFlags(autorNoticiaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                jornalNameTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent  = new Intent(context, JournalActivityProfile.class);
                        intent.putExtra("journalId", jornal.get_id());
                        context.startActivity(intent);

                    }
                });

                jornalNameTV.setVisibility(View.VISIBLE);
                imagemNoticia.setVisibility(View.VISIBLE);
                likeNoticiaBT.setVisibility(View.VISIBLE);
                likeNoticiaBT.setEnabled(true);
                Log.d(TAG, noticia.getImagem() + " " +jornal.get_id() );
                // The image starts fully transparent so a recycled view does not flash the
                // previous row's picture. The no-image branch shows the logo at alpha 255, and the
                // download path leaves the image to ImageHelp.
                imagemNoticia.setImageAlpha(0);

                if( noticia.getImagem() != null){
                    // Passes the journal id and image name to ImageHelp, which fills
                    // imagemNoticia.
                    ImageHelp.downloadImageNews(14,jornal.get_id(),noticia.getImagem(),context,imagemNoticia, null);
                }else{
                    imagemNoticia.setImageResource(R.drawable.logo);
                    imagemNoticia.setImageAlpha(255);
                }

                //detrmina o estado do usuario com interacao de gostei
                likeNoticiaBT.setText("Gostei!!!");
                // Text and colour are first reset to the not-liked state. The loop switches to the
                // liked state on the first entry equal to the user's id and stops there.
                likeNoticiaBT.setTextColor(Color.BLUE);
                if(noticia.getUsersLikes() != null){
                    List<String> usersLikes = noticia.getUsersLikes();
                    for(int i = 0; i < usersLikes.size() ; i++){
                        if(politicMe.get_id().equals(usersLikes.get(i))) {
                            likeNoticiaBT.setText("N\u00e3o Gostei!!!");
                            likeNoticiaBT.setTextColor(Color.RED);
                            break;
                        }
                    }
                }
                // bt grafico para curtir
                likeNoticiaBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The like state lives only in the button text, where "Gostei!!!" means
                        // not yet liked. For example, with the count at "7" a tap turns the button
                        // red with "Não Gostei!!!" and the count to "8", and a second tap returns
                        // both. Parsing requires the count view to hold a plain integer, which the
                        // setText near the end of bind provides.
                        if( String.valueOf(likeNoticiaBT.getText()).equals("Gostei!!!")){
                            likeNoticiaBT.setText("N\u00e3o Gostei!!!");
                            likeNoticiaBT.setTextColor(Color.RED);
                            // Like the loop above, this checks usersLikes for null. The list
                            // change and the callback happen right away on the shared Noticia
                            // object.
                            if(noticia.getUsersLikes() != null)
                                noticia.getUsersLikes().add(politicMe.get_id());
                            int likes = Integer.parseInt(String.valueOf(likesnoticiaTV.getText())) + 1;
                            likesnoticiaTV.setText(String.valueOf(likes));
                        }else{
                            likeNoticiaBT.setText("Gostei!!!");
                            likeNoticiaBT.setTextColor(Color.BLUE);
                            if(noticia.getUsersLikes() != null)
                                noticia.getUsersLikes().remove(politicMe.get_id());
                            int likes = Integer.parseInt(String.valueOf(likesnoticiaTV.getText())) - 1;
                            likesnoticiaTV.setText(String.valueOf(likes));
                        }
                        // Runs after both liking and unliking, so the receiver gets the same call
                        // either way and must read the new state from the news's like list.
                        callbackAdapterNociais.onClickGostei(noticia);
                    }
                });

            }else{
                /*determinar e o jornalista publicou a mensagem*/
                if(noticia.getJornalista().get_id().equals(politicMe.get_id())){
                    jornalNameTV.setVisibility(View.GONE);
                    imagemNoticia.setVisibility(View.GONE);
                    likeNoticiaBT.setVisibility(View.VISIBLE);
                    likeNoticiaBT.setEnabled(true);
                    likeNoticiaBT.setText("DELETAR NOT\u00cdCIA");
                    likeNoticiaBT.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callbackAdapterNociais.onCLickDeletar(noticia);
                        }
                    });
                }else {
                    jornalNameTV.setVisibility(View.GONE);
                    imagemNoticia.setVisibility(View.GONE);
                    likeNoticiaBT.setVisibility(View.GONE);
                    likeNoticiaBT.setEnabled(false);
                }

            }

            commentBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TheNewActivity.class);
                    intent.putExtra("newsId", noticia.get_id());
                    context.startActivity(intent);
                }
            });

            titleTV.setText(noticia.getTitle());

            legendaImagemTV.setText(noticia.getLegendaImagem());

            corpoNoticiaTV.setText(noticia.getBody());

            // Tapping the underlined author name opens that journalist's profile.
            final BasePolitic autor = noticia.getJornalista();
            String strAutor = autor.getFirstName() + " " + autor.getLastName();
            autorNoticiaTV.setText(strAutor);
            autorNoticiaTV.setPaintFlags(autorNoticiaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            autorNoticiaTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(autor);
                }
            });

            likesnoticiaTV.setText(String.valueOf(noticia.getLikes()));

            // The date is shown as whatever toString gives for getDataDeCriacao's type.
            String data = noticia.getDataDeCriacao().toString();
            dateTV.setText(data);

        }
        /**
         * Sends the BasePolitic object itself as the "profile" extra, so the receiving activity
         * reads the object from the intent.
         */
        private void onClickPolitic(BasePolitic politico){
            Intent perfilIntent = new Intent(context, ProfileActivity.class);
            perfilIntent.putExtra("profile", politico);
            context.startActivity(perfilIntent);
        }
    }

    /**
     * Compact row with no image, journal or buttons. It is used for every row in NEWS_SIMPLE mode,
     * including row 2.
     */
    class NoticiaSimpleViewHolder extends RecyclerView.ViewHolder{

        private TextView titleTV;
        private TextView corpoNoticiaTV;
        private TextView autorNoticiaTV;
        private TextView likesnoticiaTV;
        private TextView dateTV;
        private ConstraintLayout constraintLayout;

        NoticiaSimpleViewHolder(View itemView) {
            super(itemView);

            titleTV = itemView.findViewById(R.id.tittle_news);
            corpoNoticiaTV = itemView.findViewById(R.id.corpo_news);
            autorNoticiaTV = itemView.findViewById(R.id.autor_news);
            likesnoticiaTV = itemView.findViewById(R.id.news_likes_numbers);
            dateTV = itemView.findViewById(R.id.date_news);
            constraintLayout = itemView.findViewById(R.id.constraint_layout_news);
        }

        public void bind(final Noticia noticia) {

            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TheNewActivity.class);
                    intent.putExtra("newsId", noticia.get_id());
                    context.startActivity(intent);
                }
            });

            titleTV.setText(noticia.getTitle());

            // The summary is preferred, and the full body is the fallback when there is none.
            if(noticia.getResumo() != null)
                corpoNoticiaTV.setText(noticia.getResumo());
            else
                corpoNoticiaTV.setText(noticia.getBody());

            // When there is no journalist, the text and listener are cleared so a recycled row
            // keeps no link to the previous author.
            if(noticia.getJornalista() != null) {
                final BasePolitic autor = noticia.getJornalista();
                String strAutor = autor.getFirstName() + " " + autor.getLastName();
                autorNoticiaTV.setText(strAutor);
                autorNoticiaTV.setPaintFlags(autorNoticiaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                autorNoticiaTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickPolitic(autor);

                    }
                });
            } else {
                autorNoticiaTV.setText("");
                autorNoticiaTV.setOnClickListener(null);
            }
            likesnoticiaTV.setText(String.valueOf(noticia.getLikes()));

            String data = noticia.getDataDeCriacao().toString();
            dateTV.setText(data);

        }

        private void onClickPolitic(BasePolitic politico){
            Intent perfilIntent = new Intent(context, ProfileActivity.class);
            perfilIntent.putExtra("profile", politico);
            context.startActivity(perfilIntent);
        }


    }

    /**
     * Reuses the full news layout for the user's own news. The like button becomes delete and the
     * comment button becomes promote, and no image view is looked up.
     */
    class EdicaoViewHolder extends RecyclerView.ViewHolder{
        private TextView jornalNameTV;
        private TextView titleTV;
        private ImageView imagemNoticia;
        private TextView legendaImagemTV;
        private TextView corpoNoticiaTV;
        private TextView autorNoticiaTV;
        private TextView likesnoticiaTV;
        private Button likeNoticiaBT;
        private TextView dateTV;
        private ConstraintLayout constraintLayout;
        private Button commentBT;

        EdicaoViewHolder(View itemView) {
            super(itemView);
            jornalNameTV = itemView.findViewById(R.id.jornal_nome);
            titleTV = itemView.findViewById(R.id.tittle_news);
            corpoNoticiaTV = itemView.findViewById(R.id.corpo_news);
            autorNoticiaTV = itemView.findViewById(R.id.autor_news);
            likeNoticiaBT = itemView.findViewById(R.id.news_like);
            likesnoticiaTV = itemView.findViewById(R.id.news_likes_numbers);
            dateTV = itemView.findViewById(R.id.date_news);
            constraintLayout = itemView.findViewById(R.id.constraint_layout_news);
            commentBT = itemView.findViewById(R.id.news_comment);
        }

        public void bind(final Noticia noticia) {

            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TheNewActivity.class);
                    intent.putExtra("newsId", noticia.get_id());
                    context.startActivity(intent);
                }
            });

            // The journal link is set up when present, but the next statement hides the journal
            // name in every case.
            if(noticia.getJornal() != null) {
                final Jornal jornal = noticia.getJornal();
                jornalNameTV.setText(jornal.getName());
                jornalNameTV.setPaintFlags(autorNoticiaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                jornalNameTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent  = new Intent(context, JournalActivityProfile.class);
                        intent.putExtra("journalId", jornal.get_id());
                        context.startActivity(intent);

                    }
                });
            }
            jornalNameTV.setVisibility(View.GONE);


            // The delete tap passes the news to the host through onCLickDeletar, and no row is
            // removed here.
            likeNoticiaBT.setText("DELETAR NOT\u00cdCIA");
            likeNoticiaBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbackAdapterNociais.onCLickDeletar(noticia);
                }
            });

            commentBT.setText("Promover Not\u00edcia");
            commentBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Promote taps go through onClickGostei, the same callback that like taps use
                    // in normal mode.
                    callbackAdapterNociais.onClickGostei(noticia);
                }
            });


            titleTV.setText(noticia.getTitle());

            // Only this holder runs the body through TextStyle to get styled Spanned text; the
            // other holders set the body as plain text.
            Spanned text = TextStyle.applyTextStyle(noticia.getBody(), null, TextStyle.NO_SIZE_NO_NICK );
            corpoNoticiaTV.setText(text);

            if(noticia.getJornalista() != null) {
                final BasePolitic autor = noticia.getJornalista();
                String strAutor = autor.getFirstName() + " " + autor.getLastName();
                autorNoticiaTV.setText(strAutor);
                autorNoticiaTV.setPaintFlags(autorNoticiaTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                autorNoticiaTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickPolitic(autor);
                    }
                });
            } else {
                autorNoticiaTV.setText("");
                autorNoticiaTV.setOnClickListener(null);
            }

            String data = noticia.getDataDeCriacao().toString();
            dateTV.setText(data);

            // The like count is shown read-only; this holder has no like toggle.
            String likes = String.valueOf(noticia.getLikes());
            likesnoticiaTV.setText(likes);

        }
        private void onClickPolitic(BasePolitic politico){
            Intent perfilIntent = new Intent(context, ProfileActivity.class);
            perfilIntent.putExtra("profile", politico);
            context.startActivity(perfilIntent);
        }
    }

   /**
    * Holder for the ad row, whose item view is itself the AdView.
    */
   public class ViewHolderPublicidade extends RecyclerView.ViewHolder {

        private AdView mAdView;
        private CardView cardView;

       public ViewHolderPublicidade(View itemView) {
           super(itemView);
            mAdView = (AdView) itemView;

       }

       /**
        * Each bind builds a fresh AdRequest, so a recycled ad row loads a new ad. Setting the
        * listener replaces any earlier one, and both of its callbacks only log.
        */
       private void bind(int position) {
           AdRequest adRequest = new AdRequest.Builder().build();
           mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("onAdLoaded() CALLBACK");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                Log.d(TAG, "onAdFailedToLoad() CALLBACK code: " + loadAdError.toString());
            }
        });
        }
    }

    /**
     * Host-side handlers for taps reported by the holders. onClickGostei carries likes, unlikes
     * and promotions, and onCLickDeletar carries deletions.
     */
    public interface CallbackAdapterNociais{
        void onClickComment(Noticia noticia);
        void onClickGostei(Noticia noticia);
        void onClickNoticia(Noticia noticia);
        void onCLickDeletar(Noticia noticia);
    }

}
