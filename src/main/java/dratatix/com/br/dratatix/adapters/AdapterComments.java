/*
 * Feeds a RecyclerView with a comment list in which position 0 is kept for a banner ad and every
 * later position uses the comment card holder. The constructors put a null placeholder at the head
 * of the caller's list. getItemViewType maps position 0 to the ad type and all others to the card
 * type, and onCreateViewHolder and onBindViewHolder dispatch on that type. Cards take their
 * colours from the vote result, the creator's treatment pronoun and the comment status. Taps on a
 * card's header, support count, question and report links go to CommentOnClickListener with the
 * adapter position, and nick names tapped in the styled body reach the same listener through a
 * TextStyle callback.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.TextStyle;

import java.util.List;

public class AdapterComments extends RecyclerView.Adapter {

    /**
     * The constructors keep the caller's list reference and insert into it directly, so the
     * caller's list also gains the leading null entry.
     */
    private List<Comments> commentsList;
    private Context context;
    private CommentOnClickListener onClickListener;
    /**
     * These two values must match what getItemViewType returns: 1 is a comment row and 0 is the ad
     * row.
     */
    private final int COMMENT_NORMAL = 1;
    private final int COMMENT_PUBLICIDADE = 0;
    private final String TAG;
    /**
     * The logged-in politician, compared with each comment's creator to decide whether the report
     * link is offered, and checked against the vote threshold when the link is tapped.
     */
    private BasePolitic politicMe;
    /**
     * Item count captured once at construction, after the placeholder is inserted; getItemCount
     * returns this snapshot, so entries added to commentsList afterwards are not counted.
     */
    private int size;
    private Aplicacao aplicacao;
    /**
     * When true, onBind hides the report link on every card, whatever the comment's creator.
     */
    private boolean isProcessses = false;
    private final int PRESIDENT;

    /**
     * Leaves the list, context and listener unset, so size stays 0 and the adapter shows no rows.
     */
    public AdapterComments() {
        this.TAG = "AdapterComm";
        this.aplicacao = Aplicacao.getInstance();
        this.PRESIDENT = 2;
    }

    /**
     * Builds the adapter over the caller's list, reserving index 0 for the ad row.
     */
    public AdapterComments(Context context, List<Comments> comments, CommentOnClickListener listener) {
        this.TAG = "AdapterComm";
        this.aplicacao = Aplicacao.getInstance();
        this.PRESIDENT = 2;
        this.commentsList = comments;
        // For example, a list of three comments becomes [null, c1, c2, c3] and size becomes 4. A
        // list that already starts with null is left as it is, so building a new adapter on the
        // same list does not add a second ad slot.
        if(this.commentsList.size() != 0 && this.commentsList.get(0) != null) {
            //Só irá adcionar a AdView na posição 0 se o primeiro commentario não for um CardView com a AdView
            this.commentsList.add(0, null);
        }
        this.context = context;
        this.onClickListener = listener;
        if(comments != null) {
            this.size = commentsList.size();
        }
        // politicMe is read only when a context is given; with a null context it stays null.
        if(context != null)
            this.politicMe = aplicacao.getPoliticMe();
    }

    /**
     * Same setup as the three-argument constructor plus the isProcess flag, except that politicMe
     * is read whether or not a context is given.
     */
    public AdapterComments(Context context, List<Comments> comments, CommentOnClickListener listener, boolean isProcess) {
        this.TAG = "AdapterComm";
        this.aplicacao = Aplicacao.getInstance();
        this.PRESIDENT = 2;
        this.commentsList = comments;
        if(this.commentsList.size() != 0 && this.commentsList.get(0) != null) {
            //Só irá adcionar a AdView na posição 0 se o primeiro commentario não for um CardView com a AdView
            this.commentsList.add(0, null);
        }
        this.context = context;
        this.onClickListener = listener;
        this.isProcessses = isProcess;
        if(comments != null) {
            this.size = commentsList.size();
        }
        this.politicMe = aplicacao.getPoliticMe();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        // Any unknown type falls back to the comment card, so a holder is always returned.
        switch (viewType) {
            case COMMENT_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_comments, parent, false);
                holder = new ViewHolderNormal(view);
                return holder;

            case COMMENT_PUBLICIDADE:
                view = LayoutInflater.from(context).inflate(R.layout.adview_adapter_comments, parent, false);
                holder = new ViewHolderPublicidade(view);
                return holder;

            default:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_comments, parent, false);
                holder = new ViewHolderNormal(view);
                return holder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatching on the holder's own type rather than on the position keeps each cast matched
        // to the holder that onCreateViewHolder built.
        switch (holder.getItemViewType()) {
            case COMMENT_NORMAL:
                ((ViewHolderNormal) holder).onBind(position);
                break;

            case COMMENT_PUBLICIDADE:
                ((ViewHolderPublicidade) holder).bind(position);
                break;

            default:
                ((ViewHolderNormal) holder).onBind(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Includes the ad row, so n comments give n + 1 rows.
        return this.size;
    }

    /**
     * A new callback is built on every bind; a tapped nick name goes straight to onClickNickName
     * on the adapter's listener.
     */
    private TextStyle.Callback callback() {
        TextStyle.Callback callback = new TextStyle.Callback() {
            @Override
            public void clickNick(String name) {
                Log.d(TAG, "VEIO AQUI NO CALLBACK");
                onClickListener.onClickNickName(name);
            }
        };
        return callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Only index 0 is the ad row, which pairs with the null entry the constructors put there.
        switch (position){
            case 0: return COMMENT_PUBLICIDADE;

            default: return COMMENT_NORMAL;
        }
    }

    /**
     * Comment card holder. Its default card colour, text colours and backgrounds are captured once
     * at creation so that each bind can restore them before it applies styling for the comment;
     * without that, a recycled card would keep the header or text colours of the last comment it
     * showed.
     */
    public class ViewHolderNormal extends RecyclerView.ViewHolder {

        public CardView cardView;
        private TextView apoiarTV;
        private final TextView nomePoliticTV;
        private final TextView dataCommentTV;
        private final TextView bodyTV;
        private final LinearLayout cardHeader;
        private final ColorStateList defaultCardColor;
        private final ColorStateList defaultNomeColors;
        private final ColorStateList defaultDataColors;
        private final ColorStateList defaultBodyColors;
        private final Drawable defaultBodyBackground;
        private final Drawable defaultHeaderBackground;

        public ViewHolderNormal(View itemView){
            super(itemView);
            // The inflated root is cast directly, so the comment layout's root must be a CardView.
            this.cardView = (CardView) itemView;
            this.apoiarTV = (TextView) itemView.findViewById(R.id.apoiar);
            this.defaultCardColor = cardView.getCardBackgroundColor();
            this.nomePoliticTV = (TextView) itemView.findViewById(R.id.nome_politic);
            this.dataCommentTV = (TextView) itemView.findViewById(R.id.data_comment);
            this.bodyTV = (TextView) itemView.findViewById(R.id.comment_body);
            this.cardHeader = (LinearLayout) itemView.findViewById(R.id.comment_header);
            this.defaultNomeColors = nomePoliticTV.getTextColors();
            this.defaultDataColors = dataCommentTV.getTextColors();
            this.defaultBodyColors = bodyTV.getTextColors();
            this.defaultBodyBackground = bodyTV.getBackground();
            this.defaultHeaderBackground = cardHeader.getBackground();
        }

        /**
         * Reads the entry at the adapter position; a null entry, such as the ad placeholder,
         * leaves the card's views unchanged.
         */
        private void onBind(final int position) {
            if(AdapterComments.this.commentsList.get(position) != null) {
                final Comments comment = AdapterComments.this.commentsList.get(position);

                // "yes" gives green, and any other non-null value gives red. A null value restores
                // the default card background.
                if (comment.getVotedTypeProcess() != null) {
                    if (comment.getVotedTypeProcess().equals("yes")) {
                        int cor = cardView.getContext().getResources().getColor(R.color.green);
                        cardView.setCardBackgroundColor(cor);
                    } else {
                        int cor = cardView.getContext().getResources().getColor(R.color.red);
                        cardView.setCardBackgroundColor(cor);
                    }
                } else {
                    cardView.setCardBackgroundColor(defaultCardColor);
                }

                BasePolitic politicCreater = comment.getCreater();
                String pronoun = SectorsUtils.uncodedCargoSimple(politicCreater.getTreatmentPronoun(), politicCreater.getGender(), context);
                // The name line is built as "<pronoun> <first name> <last name>", with the pronoun
                // resolved by SectorsUtils from the creator's treatment pronoun code and gender.
                nomePoliticTV.setText(pronoun + " " + politicCreater.getFirstName() + " " + politicCreater.getLastName());

                DateHelper dateHelper = DateHelper.getInstance();

                if (politicCreater.getPartido() != null) {
                    // Shows the elapsed time from DateHelper.howLong, followed by " - " and the
                    // party acronym only when the creator has a party.
                    dataCommentTV.setText(dateHelper.howLong(comment.getMilliSeconds()) + " - " + politicCreater.getPartido().getSigla());
                } else {
                    dataCommentTV.setText(dateHelper.howLong(comment.getMilliSeconds()));
                }

                String body = comment.getBody() + " ";

                // A LinkMovementMethod is what lets the clickable spans produced by TextStyle
                // receive taps; without it, nick names in the body would not reach the callback.
                bodyTV.setMovementMethod(LinkMovementMethod.getInstance());
                bodyTV.setLinksClickable(true);

                bodyTV.setText(TextStyle.applyTextStyle(body, callback(), TextStyle.ALL_STYLES));

                String createrId = comment.getCreater().get_id();
                ImageView photoProfileIMG = (ImageView) cardView.findViewById(R.id.photo_profile);
                ProgressBar progressBar = (ProgressBar) cardView.findViewById(R.id.comments_progress_bar_image);
                // The creator's id selects which profile photo is loaded into photoProfileIMG, and
                // the progress bar is handed over with it.
                ImageHelp.downloadImage(9, createrId, context, photoProfileIMG, progressBar);

                TextView questioneTV = (TextView) cardView.findViewById(R.id.questione_isto);
                // The question link, support count and header each send the same position to
                // onClickComment, so the listener tells them apart by the clicked view; the
                // position counts the ad row, so the first comment is position 1.
                questioneTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onClickComment(view, position);
                    }
                });

                apoiarTV.setText(String.valueOf(comment.getLikes()));

                apoiarTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the stored count plus one at once without writing it back to the
                        // comment, then passes the tap on. For example, 7 stored likes display as
                        // 8, and a later rebind shows comment.getLikes() again.
                        long likes = comment.getLikes();
                        likes = likes + 1;
                        apoiarTV.setText(Long.toString(likes));
                        onClickListener.onClickComment(v, position);
                    }
                });

                cardHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AdapterComments.this.onClickListener.onClickComment(view, position);
                    }
                });

                /* Nessa parte do codigo vou aplicar cor e estilo no ViewTypeLayout */
                LinearLayout myCardView = (LinearLayout) cardView.getChildAt(0);
                // The card's first child is its inner layout. Resetting it to white and restoring
                // the saved colours and backgrounds clears styling left by an earlier bind, such
                // as case 41, which replaces this layout's background and the body colours.
                myCardView.setBackgroundColor(context.getResources().getColor(R.color.white));
                nomePoliticTV.setTextColor(defaultNomeColors);
                dataCommentTV.setTextColor(defaultDataColors);
                bodyTV.setTextColor(defaultBodyColors);
                bodyTV.setBackground(defaultBodyBackground);
                cardHeader.setBackground(defaultHeaderBackground);
                int apiVersion = Build.VERSION.SDK_INT;
                // The pronoun-based header styling only runs on API 22 and above. Codes not listed
                // keep the default header.
                if(apiVersion >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // Codes 22 to 34 also turn some header text white. Code 41 keeps the default
                    // header but sets black text on a translucent body over a background image for
                    // the whole card.
                    int treatmentPronoun = politicCreater.getTreatmentPronoun();
                    switch (treatmentPronoun){
                        case 0: cardHeader.setBackgroundResource(R.drawable.president_comment_color); break; // Presidente da República
                        case 1: cardHeader.setBackgroundResource(R.drawable.vice_comment_color); break; // Vice Presidente da República
                        case 2: cardHeader.setBackgroundResource(R.drawable.president_senado_comment_color); break; //Presidente do Senado
                        case 3: cardHeader.setBackgroundResource(R.drawable.vice_senado_comment_color); break; //Vice Presidente do Senado
                        case 4: cardHeader.setBackgroundResource(R.drawable.senador_comment_color); break; //Senador
                        case 5: cardHeader.setBackgroundResource(R.drawable.president_camera_comment_color); break; //preidente da camara dos deputados
                        case 6: cardHeader.setBackgroundResource(R.drawable.vice_camera_comment_color); break; //vice presidente da camara dos deputados
                        case 7: cardHeader.setBackgroundResource(R.drawable.deputado_federal_comment_color); break; //Deputado federal
                        case 8: cardHeader.setBackgroundResource(R.drawable.governador_comment_color); break; //Governador
                        case 9: cardHeader.setBackgroundResource(R.drawable.vice_governador_comment_color); break; //Vice Governador
                        case 10: cardHeader.setBackgroundResource(R.drawable.presidente_estadual_comment_color); break; //Presidente da Assembleia
                        case 11: cardHeader.setBackgroundResource(R.drawable.vice_estadual_comment_color); break; //Vice Presidente da Asssembleia
                        case 12: cardHeader.setBackgroundResource(R.drawable.deputado_estadual_comment_color); break;
                        case 22: cardHeader.setBackgroundResource(R.drawable.presidente_stf_comment_color);
                            dataCommentTV.setTextColor(Color.WHITE); break; //Presidente do STF
                        case 23: cardHeader.setBackgroundResource(R.drawable.vice_stf_comment_color); //Vice Presidente do STF
                            dataCommentTV.setTextColor(Color.WHITE); break;
                        case 24: cardHeader.setBackgroundResource(R.drawable.ministro_stf_comment_color);
                            dataCommentTV.setTextColor(Color.WHITE); break; //Ministro do STF
                        case 31: cardHeader.setBackgroundResource(R.drawable.policial_federal_comment_color);
                            dataCommentTV.setTextColor(Color.WHITE);  break; //"Policial Federal"
                        case 32: cardHeader.setBackgroundResource(R.drawable.advogado_republica_comment_color);
                            nomePoliticTV.setTextColor(Color.WHITE);
                            dataCommentTV.setTextColor(Color.WHITE); break; //"Advogado da República"
                        case 33: cardHeader.setBackgroundResource(R.drawable.procurador_republica_comment_color);
                            dataCommentTV.setTextColor(Color.WHITE);  break; //"Procurador da República"
                        case 34: cardHeader.setBackgroundResource(R.drawable.policial_civil_comment_color);
                            dataCommentTV.setTextColor(Color.WHITE);
                            nomePoliticTV.setTextColor(Color.WHITE);  break; //"Policial Civil"
                        case 41:
                            dataCommentTV.setTextColor(Color.BLACK);
                            bodyTV.setTextColor(Color.BLACK);
                            bodyTV.setBackgroundColor(context.getResources().getColor(R.color.whitetransparence));
                            myCardView.setBackground(context.getResources().getDrawable(R.drawable.stock_market));
                            break;
                    }
                }

                // The report link's state and listener are set on every bind, since the holder may
                // have shown another comment before.
                TextView denunciarPublicacaoTV = cardView.findViewById(R.id.denunciar_publicacao);

                // Runs after the vote colouring, so status 100 replaces the green, red or default
                // card colour with yellow and always hides the report link.
                if(comment.getStatus() == 100) {
                    int cor = context.getResources().getColor(R.color.yellow);
                    cardView.setCardBackgroundColor(cor);
                    denunciarPublicacaoTV.setEnabled(false);
                    denunciarPublicacaoTV.setVisibility(View.GONE);
                } else {
                    if(isProcessses) {
                        denunciarPublicacaoTV.setEnabled(false);
                        denunciarPublicacaoTV.setVisibility(View.GONE);
                    }else if (!comment.getCreater().get_id().equals(politicMe.get_id())) {
                        denunciarPublicacaoTV.setEnabled(true);
                        denunciarPublicacaoTV.setVisibility(View.VISIBLE);
                        denunciarPublicacaoTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reporting needs at least 40 votes: with 39 only the toast
                                // appears and the listener is not called, while 40 passes the tap
                                // on.
                                if (politicMe.getVotes() < 40) {
                                    Toast.makeText(context, "Você precisa de pelo menos 40 votos para fazer uma denuncia. Que tal procurar um policial?", Toast.LENGTH_LONG).show();
                                } else {
                                    onClickListener.onClickComment(view, position);
                                }
                            }
                        });
                    } else {
                        denunciarPublicacaoTV.setEnabled(false);
                        // On the user's own comment the link is disabled and its listener is
                        // removed, so a recycled card cannot keep a report handler from another
                        // comment.
                        denunciarPublicacaoTV.setOnClickListener(null);
                    }
                }
            }
        }
    }

    /**
     * Ad row holder; the inflated root is cast directly, so the ad layout's root must be an
     * AdView.
     */
    public class ViewHolderPublicidade extends RecyclerView.ViewHolder{
        private AdView mAdView;

        public ViewHolderPublicidade(View view){
            super(view);
            this.mAdView = (AdView) view;
        }

        /**
         * Each bind sends a new ad request and then hides the view at once. The view becomes
         * visible only when onAdLoaded fires, so a failed load leaves the row collapsed and only
         * logs the error code.
         */
        private void bind(int index){
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            this.mAdView.loadAd(adRequest);

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.d(TAG, "onAdFailedToLoad() CALLBACK code: " + errorCode.toString());
                }
            });
            this.mAdView.setVisibility(View.GONE);
        }


    }

    /**
     * Receives every tap from comment cards together with the adapter position, which counts the
     * ad row as 0, and every nick name tapped in a comment body.
     */
    public interface CommentOnClickListener {
        void onClickComment(View v, int position);
        void onClickNickName(String name);
    }
}
