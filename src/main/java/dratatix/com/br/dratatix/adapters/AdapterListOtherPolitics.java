/*
 * Shows a list of BasePolitic items as cards in a RecyclerView. It picks one of three holder
 * layouts from a single witchHolder mode, which is fixed when the adapter is built and does not
 * vary per item. Every position reports the same view type, so onCreateViewHolder, getItemViewType
 * and onBindViewHolder all switch on that mode and must agree, or the holder cast in
 * onBindViewHolder throws ClassCastException. When indicar is true, tapping a card's action button
 * adds the item to the shared feitos set, restyles the button and forwards to the OnClickPolitic
 * callback. Later binds read that set, so a recycled card shows the right state for its current
 * item.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdapterListOtherPolitics extends RecyclerView.Adapter {

    private final String TAG = "AdapterPolLis";
    private final int HOLDER_NORMAL = 0;
    /**
     * Display mode shared by every row: the sectorType constructor sets it to HOLDER_PRISONERS,
     * and the other constructors leave it at HOLDER_NORMAL.
     */
    private int witchHolder = HOLDER_NORMAL;
    private final int HOLDER_PRISONERS = 5;
    private final int HOLDER_RANKING_FORBES = 101;
    List<BasePolitic> basePoliticList;
    public Context context;
    public int numberPolitics;
    OnClickPolitic onClickPolitic;
    private String buttonLabel;
    private String sectorType;
    /**
     * When true, the holders show the action button and attach its click handler. When false,
     * ViewHolderOthers leaves the button as the layout defines it.
     */
    private boolean indicar = false;
    /**
     * Items whose action button has been tapped, shared by all holders and checked on every bind.
     * Membership relies on BasePolitic's equals and hashCode, and this class only ever adds
     * entries.
     */
    private final Set<BasePolitic> feitos = new HashSet<>();

    /**
     * Receives both card taps and action-button taps. The view argument is the tapped card or the
     * tapped button, which is how an implementation tells the two apart.
     */
    public interface OnClickPolitic {
        void clickPolitic(BasePolitic basePolitic, View view);
    }

    /**
     * Normal mode with no custom label. A null list gives zero items.
     */
    public AdapterListOtherPolitics(List<BasePolitic> basePoliticList, Context context, OnClickPolitic onClickPolitic) {
        this.basePoliticList = basePoliticList;
        this.context = context;
        this.numberPolitics = this.basePoliticList != null ? this.basePoliticList.size() : 0;
        this.onClickPolitic = onClickPolitic;
    }

    /**
     * Normal mode whose action button shows buttonLabel instead of the indicar string resource.
     */
    public AdapterListOtherPolitics(List<BasePolitic> basePoliticList, Context context, OnClickPolitic onClickPolitic, String buttonLabel, boolean indicar) {
        this.basePoliticList = basePoliticList;
        this.context = context;
        this.numberPolitics = this.basePoliticList != null ? this.basePoliticList.size() : 0;
        this.onClickPolitic = onClickPolitic;

        this.indicar = indicar;
        this.buttonLabel = buttonLabel;
    }

    /**
     * Normal mode with the action button switched by indicar and the default label from resources.
     */
    public AdapterListOtherPolitics(List<BasePolitic> basePoliticList, Context context, OnClickPolitic onClickPolitic, boolean indicar) {
        this.basePoliticList = basePoliticList;
        this.context = context;
        this.numberPolitics = this.basePoliticList != null ? this.basePoliticList.size() : 0;
        this.onClickPolitic = onClickPolitic;

        this.indicar = indicar;
    }

    /**
     * Prisoner mode. For example, "delegacia" sets the label to "Libertar" and "defensoria" sets
     * "Habeas Corpus". Any other value leaves buttonLabel null, so the string resource is used.
     */
    public AdapterListOtherPolitics(List<BasePolitic> basePoliticList, Context context, OnClickPolitic onClickPolitic, boolean indicar, String sectorType) {
        this.basePoliticList = basePoliticList;
        this.context = context;
        this.numberPolitics = this.basePoliticList != null ? this.basePoliticList.size() : 0;
        this.onClickPolitic = onClickPolitic;

        this.indicar = indicar;
        this.sectorType = sectorType;
        // sectorType must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (this.sectorType) {
            case "delegacia":
                this.buttonLabel = "Libertar";
                break;
            case "defensoria":
                this.buttonLabel = "Habeas Corpus";
                break;
        }

        witchHolder = HOLDER_PRISONERS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardView cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.card_list_politics, parent, false);
        // viewType is not read; the holder class follows witchHolder, which is the value
        // getItemViewType returns for every position.
        switch (witchHolder) {
            case HOLDER_NORMAL:
                cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.card_list_politics, parent, false);
                return new ViewHolderOthers(cardView);

            case HOLDER_PRISONERS:
                cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.card_list_politics, parent, false);
                return new ViewHolderPrisoners(cardView);

            // Ranking rows use card_ranking, whose layout carries the num_propriedades and
            // num_ranking ids that RankingViewHodler looks up.
            case HOLDER_RANKING_FORBES:
                cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.card_ranking, parent, false);
                return new RankingViewHodler(cardView);
        }

        // Fallback for any mode not matched above.
        cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.card_list_politics, parent, false);
        return new ViewHolderOthers(cardView);
    }

    @Override
    public int getItemViewType(int position) {

        // Returns one type for every position, so RecyclerView keeps a single pool of
        // interchangeable holders.
        switch (witchHolder) {
            case HOLDER_NORMAL:
                return HOLDER_NORMAL;


            case HOLDER_PRISONERS:
                return HOLDER_PRISONERS;

            case HOLDER_RANKING_FORBES:
                return HOLDER_RANKING_FORBES;
        }

        return HOLDER_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Reads by position from the list given at construction. Because getItemCount uses the
        // saved count, a list that shrinks afterwards makes get throw IndexOutOfBoundsException.
        final BasePolitic basePolitic = basePoliticList.get(position);

        switch (witchHolder) {
            case HOLDER_NORMAL:
                ((ViewHolderOthers) holder).bind(basePolitic);
                break;

            case HOLDER_PRISONERS:
                ((ViewHolderPrisoners) holder).bind(basePolitic);
                break;

            case HOLDER_RANKING_FORBES:
                // Writes the zero-based position into the item's votes before binding, and
                // RankingViewHodler shows votes as the rank. The first row therefore shows 0, and
                // the list item itself is changed.
                basePolitic.setVotes(position);
                ((RankingViewHodler) holder).bind(basePolitic);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Uses the count taken at construction, not basePoliticList.size().
        return this.numberPolitics;
    }

    /**
     * Card for normal mode: title and name, party initials, vote count, photo and the optional
     * action button.
     */
    public class ViewHolderOthers extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView politicName, votos, indicarBT;
        ImageView imageView;
        ProgressBar progressBar;
        private TextView partidoTV;
        private Drawable indicarBackground;

        public ViewHolderOthers(View itemView) {
            super(itemView);
            this.cardView = (CardView) itemView;
            this.indicarBT = (TextView) itemView.findViewById(R.id.indicar_button);
            this.politicName = (TextView) cardView.findViewById(R.id.nome_politic);
            this.votos = (TextView) cardView.findViewById(R.id.numVotos);
            this.imageView = (ImageView) cardView.findViewById(R.id.photo_profile);
            this.progressBar = (ProgressBar) cardView.findViewById(R.id.card_list_politics_progress_bar_image);
            this.partidoTV = (TextView) cardView.findViewById(R.id.partido_tv);
            // Keeps the layout's original button background so bind can restore it after a
            // recycled button was painted green.
            this.indicarBackground = this.indicarBT.getBackground();
        }

        public void bind(final BasePolitic othersPolitic) {


            if (indicar) {
                // Example: after item A is tapped, the set holds A. If this holder is rebound to
                // B, feito is false and the label and background are reset. If it is rebound to A,
                // the button shows "Feito" and is disabled.
                boolean feito = feitos.contains(othersPolitic);
                this.indicarBT.setEnabled(!feito);
                if (feito) {
                    indicarBT.setText("Feito");
                    indicarBT.setBackgroundColor(context.getResources().getColor(R.color.green));
                } else {
                    if (buttonLabel != null)
                        indicarBT.setText(buttonLabel);
                    else
                        indicarBT.setText(context.getResources().getString(R.string.indicar));
                    indicarBT.setBackground(indicarBackground);
                }
                this.indicarBT.setVisibility(View.VISIBLE);
                // The listener is replaced on every bind so it captures the current item, not the
                // one a recycled holder showed before.
                this.indicarBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Disables the button and records the item before calling back, so a
                        // second tap is blocked and any later rebind keeps the done state.
                        indicarBT.setEnabled(false);
                        feitos.add(othersPolitic);
                        indicarBT.setText("Feito");
                        int color = AdapterListOtherPolitics.this.context.getResources().getColor(R.color.green);
                        indicarBT.setBackgroundColor(color);
                        onClickPolitic.clickPolitic(othersPolitic, view);
                    }
                });
            }

            // Builds the display name as "<cargo> <first> <last>" from the decoded title and the
            // item's name parts.
            String cargo = SectorsUtils.uncodedCargoSimple(othersPolitic.getTreatmentPronoun(), othersPolitic.getGender(), context);

            String nome = cargo + " " + othersPolitic.getFirstName() + " " + othersPolitic.getLastName();
            // A missing party gives empty text, which also clears initials left by a recycled row.
            this.partidoTV.setText(othersPolitic.getPartido() != null ? othersPolitic.getPartido().getSigla() : "");

            this.politicName.setText(nome);
            this.votos.setText(String.valueOf(othersPolitic.getVotes()));

            // The photo load is handed to ImageHelp along with the item id, the target view and
            // the progress bar it drives.
            ImageHelp.downloadImage(9, othersPolitic.get_id(), context, this.imageView, this.progressBar);

            // A card tap sends the card view itself to the callback.
            this.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onClickPolitic.clickPolitic(othersPolitic, view);

                }
            });

        }
    }


    /**
     * Card for prisoner mode. The button either offers the sector's action or shows a signed,
     * coloured day count, and the party initials are added to the end of the name.
     */
    public class ViewHolderPrisoners extends RecyclerView.ViewHolder {

        private CardView cardView;
        private TextView politicName, votos, indicarBT;
        private ImageView imageView;
        private ProgressBar progressBar;
        private TextView partidoTV;
        private ConstraintLayout constraintLayout;

        public ViewHolderPrisoners(View itemView) {
            super(itemView);

            this.cardView = (CardView) itemView;
            this.indicarBT = (TextView) itemView.findViewById(R.id.indicar_button);
            this.politicName = (TextView) cardView.findViewById(R.id.nome_politic);
            this.votos = (TextView) cardView.findViewById(R.id.numVotos);
            this.imageView = (ImageView) cardView.findViewById(R.id.photo_profile);
            this.progressBar = (ProgressBar) cardView.findViewById(R.id.card_list_politics_progress_bar_image);
            this.constraintLayout = (ConstraintLayout) cardView.findViewById(R.id.linear_layout_list_others);
            this.partidoTV = (TextView) cardView.findViewById(R.id.partido_tv);
        }

        public void bind(final BasePolitic othersPolitic) {

            String dias = "";

            // The delegacia action appears only when getDiasImpedido() is zero or below. For
            // example, 0 or -1 shows the button, while 3 falls through to the day display.
            if (indicar && othersPolitic.getDiasImpedido() <= 0 && sectorType.equals("delegacia")) {
                boolean feito = feitos.contains(othersPolitic);
                this.indicarBT.setEnabled(!feito);
                if (feito)
                    indicarBT.setText("Reabilitado");
                else if (buttonLabel != null)
                    indicarBT.setText(buttonLabel);
                else
                    indicarBT.setText(context.getResources().getString(R.string.indicar));
                this.indicarBT.setVisibility(View.VISIBLE);
                this.indicarBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        indicarBT.setEnabled(false);
                        feitos.add(othersPolitic);
                        indicarBT.setText("Reabilitado");
                        int color = AdapterListOtherPolitics.this.context.getResources().getColor(R.color.green);
                        indicarBT.setBackgroundColor(color);
                        onClickPolitic.clickPolitic(othersPolitic, view);
                    }
                });
            } else if (indicar && othersPolitic.getDiasImpedido() < -2 && sectorType.equals("defensoria")) {
                boolean feito = feitos.contains(othersPolitic);
                this.indicarBT.setEnabled(!feito);
                if (feito)
                    indicarBT.setText("Reabilitado");
                else if (buttonLabel != null)
                    indicarBT.setText(buttonLabel);
                else
                    indicarBT.setText(context.getResources().getString(R.string.indicar));
                this.indicarBT.setVisibility(View.VISIBLE);
                this.indicarBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        indicarBT.setEnabled(false);
                        feitos.add(othersPolitic);
                        indicarBT.setText("Reabilitado");
                        int color = AdapterListOtherPolitics.this.context.getResources().getColor(R.color.green);
                        indicarBT.setBackgroundColor(color);
                        onClickPolitic.clickPolitic(othersPolitic, view);
                    }
                });
            } else {
                // Removes any listener left by a previous bind, so a day label does not trigger
                // the action.
                this.indicarBT.setOnClickListener(null);

                // Positive counts get a leading plus and green text; negative counts keep their
                // minus sign and get red text. Exactly 1 and -1 use the singular "dia". For
                // example, 5 gives "+5 dias", -1 gives "-1 dia" and -4 gives "-4 dias".
                if (othersPolitic.getDiasImpedido() == 1) {
                    dias = "+" + othersPolitic.getDiasImpedido() + " dia";
                    this.indicarBT.setTextColor(Color.GREEN);
                    this.indicarBT.setBackgroundColor(Color.WHITE);
                    this.indicarBT.setVisibility(View.VISIBLE);
                    this.indicarBT.setText(dias);
                } else if (othersPolitic.getDiasImpedido() == -1) {
                    dias = othersPolitic.getDiasImpedido() + " dia";
                    this.indicarBT.setVisibility(View.VISIBLE);
                    this.indicarBT.setTextColor(Color.RED);
                    this.indicarBT.setBackgroundColor(Color.WHITE);
                    this.indicarBT.setText(dias);
                } else if (othersPolitic.getDiasImpedido() < 0) {
                    dias = othersPolitic.getDiasImpedido() + " dias";
                    this.indicarBT.setVisibility(View.VISIBLE);
                    this.indicarBT.setTextColor(Color.RED);
                    this.indicarBT.setBackgroundColor(Color.WHITE);
                    this.indicarBT.setText(dias);
                } else {
                    // Zero also lands here and shows "+0 dias" in green.
                    dias = "+" + othersPolitic.getDiasImpedido() + " dias";
                    this.indicarBT.setTextColor(Color.GREEN);
                    this.indicarBT.setBackgroundColor(Color.WHITE);
                    this.indicarBT.setVisibility(View.VISIBLE);
                    this.indicarBT.setText(dias);
                }
            }


            String cargo = SectorsUtils.uncodedCargoSimple(othersPolitic.getTreatmentPronoun(), othersPolitic.getGender(), context);

            String nome;
            // Party initials follow a dash, as in "<cargo> <first> <last> - <sigla>". Without a
            // party, the name ends after the last name.
            if (othersPolitic.getPartido() != null)
                nome = cargo + " " + othersPolitic.getFirstName() + " " + othersPolitic.getLastName() + " - " + othersPolitic.getPartido().getSigla();
            else
                nome = cargo + " " + othersPolitic.getFirstName() + " " + othersPolitic.getLastName();

            this.politicName.setText(nome);
            this.votos.setText(String.valueOf(othersPolitic.getVotes()));

            ImageHelp.downloadImage(9, othersPolitic.get_id(), context, this.imageView, this.progressBar);

            // Enabled on every bind so a reused card always accepts taps.
            this.cardView.setEnabled(true);
            this.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onClickPolitic.clickPolitic(othersPolitic, view);

                }
            });

        }
    }


    /**
     * Card for ranking mode using the card_ranking layout. It shows points in the numVotos view
     * and the rank in num_ranking.
     */
    public class RankingViewHodler extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView politicName, pontosTV, numPropriedadesTV, numRankingTV;
        ImageView imageView;
        ProgressBar progressBar;
        private TextView partidoTV;

        public RankingViewHodler(View itemView) {
            super(itemView);
            this.cardView = (CardView) itemView;
            this.numPropriedadesTV = (TextView) itemView.findViewById(R.id.num_propriedades);
            this.politicName = (TextView) cardView.findViewById(R.id.nome_politic);
            this.pontosTV = (TextView) cardView.findViewById(R.id.numVotos);
            this.numRankingTV = (TextView) cardView.findViewById(R.id.num_ranking);
            this.imageView = (ImageView) cardView.findViewById(R.id.photo_profile);
            this.progressBar = (ProgressBar) cardView.findViewById(R.id.card_list_politics_progress_bar_image);
            this.partidoTV = (TextView) cardView.findViewById(R.id.partido_tv);
        }

        public void bind(final BasePolitic othersPolitic) {

            String cargo = SectorsUtils.uncodedCargoSimple(othersPolitic.getTreatmentPronoun(), othersPolitic.getGender(), context);

            String nome;
            // Both branches build the same name. The party goes in its own view and is cleared
            // when absent so a recycled row does not keep old initials.
            if (othersPolitic.getPartido() != null) {
                nome = cargo + " " + othersPolitic.getFirstName() + " " + othersPolitic.getLastName();
                this.partidoTV.setText(othersPolitic.getPartido().getSigla());
            } else {
                nome = cargo + " " + othersPolitic.getFirstName() + " " + othersPolitic.getLastName();
                this.partidoTV.setText("");
            }

            this.politicName.setText(nome);
            this.pontosTV.setText(String.valueOf(othersPolitic.getPontos()));
            // Shows the position that onBindViewHolder wrote into votes, so the top row reads 0.
            this.numRankingTV.setText(String.valueOf(othersPolitic.getVotes()));
            ImageHelp.downloadImage(9, othersPolitic.get_id(), context, this.imageView, this.progressBar);

            this.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onClickPolitic.clickPolitic(othersPolitic, view);

                }
            });
        }
    }
}
