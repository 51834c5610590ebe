/*
 * Shows BasePolitic entries in a RecyclerView as cards with the politician's title, name, party
 * acronym and fake-account count, and colors each card by that count. Every position uses the
 * card_list_fakes layout and a ViewHolderPrisoners, whatever the view type. A tap on the card, or
 * on the action button when indicar is true, goes to the OnClickPolitic callback given to the
 * constructor, together with the tapped view. The item count is fixed when the adapter is built.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;

public class AdapterListFakes
        extends RecyclerView.Adapter {
    private final int HOLDER_NORMAL = 0;
    private final int HOLDER_PRISONERS = 5;
    private final String TAG = "AdapterPolLis";
    List<BasePolitic> basePoliticList;
    public Context context;
    /**
     * Taken from the list's size at construction, so items added or removed later are not counted.
     * A null list gives 0, so no binding ever reads it.
     */
    public int numberPolitics;
    AdapterListOtherPolitics.OnClickPolitic onClickPolitic;
    private String buttonLabel;
    /**
     * Set to HOLDER_PRISONERS only when the label is "Liberar". Every other label, and both other
     * constructors, leave it at 0, which equals HOLDER_NORMAL.
     */
    private int witchHolder = 0;
    private boolean indicar = false;

    public AdapterListFakes(List<BasePolitic> list, Context context, AdapterListOtherPolitics.OnClickPolitic onClickPolitic){
        this.basePoliticList = list;
        this.context = context;
        this.numberPolitics = list != null?list.size():0;
        this.onClickPolitic = onClickPolitic;
    }

    public AdapterListFakes(List<BasePolitic> list, Context context, AdapterListOtherPolitics.OnClickPolitic onClickPolitic, String buttonLabel, boolean indicar){
        this.basePoliticList = list;
        this.context = context;
        this.numberPolitics = list != null?list.size():0;
        this.onClickPolitic = onClickPolitic;
        this.indicar = indicar;
        this.buttonLabel = buttonLabel;

        // buttonLabel must not be null here, because a switch on a null String throws
        // NullPointerException.
        switch (buttonLabel) {
            case "Liberar":
                this.witchHolder = HOLDER_PRISONERS;
                break;
        }
    }

    public AdapterListFakes(List<BasePolitic> list, Context context, AdapterListOtherPolitics.OnClickPolitic onClickPolitic, boolean indicar){
        this.basePoliticList = list;
        this.context = context;
        this.numberPolitics = list != null?list.size():0;
        this.onClickPolitic = onClickPolitic;
        this.indicar = indicar;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params, with attachToRoot false, because the
        // RecyclerView adds the view itself. The layout's root must be a CardView for this cast to
        // work.
        CardView cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.card_list_fakes, parent, false);

        return new ViewHolderPrisoners(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position is always below numberPolitics, so this lookup holds only while the list has
        // not shrunk since the adapter was built.
        BasePolitic othersPolitic = basePoliticList.get(position);

        ((ViewHolderPrisoners) holder).bind(othersPolitic);
    }

    @Override
    public int getItemCount() {
        return numberPolitics;
    }

    public interface OnClickPolitic{
        void clickPolitic(BasePolitic for_politic, View view);
    }

    public class ViewHolderPrisoners extends RecyclerView.ViewHolder{
        private CardView cardView;
        private TextView partidoTV;
        private LinearLayout linearLayoutOthers;
        private Button processarBT;
        private TextView votos;
        private TextView politicName;
        private ImageView imageView;
        private ProgressBar progressBar;

        public ViewHolderPrisoners(View view){
            super(view);
            // The holder keeps the root as a CardView so that bind can recolor it and attach the
            // card-level click listener.
            cardView = (CardView) view;
            processarBT = view.findViewById(R.id.indicar_button);
            politicName = cardView.findViewById(R.id.nome_politic);
            votos = cardView.findViewById(R.id.numVotos);
            imageView = cardView.findViewById(R.id.photo_profile);
            progressBar = cardView.findViewById(R.id.card_list_politics_progress_bar_image);
            linearLayoutOthers = cardView.findViewById(R.id.linear_layout_list_others);
            partidoTV = cardView.findViewById(R.id.partido_tv);
        }

        public void bind(final BasePolitic othersPolitic){
            String gender = othersPolitic.getGender();
            int treatmente = othersPolitic.getTreatmentPronoun();
            // The cargo prefix is derived from the treatment pronoun code together with the gender
            // string.
            String cargo = SectorsUtils.uncodedCargoSimple(treatmente, gender, context);

            // With a party the text reads "<cargo> First Last - SIGLA"; without one it reads
            // "<cargo> First Last".
            String name = cargo + (othersPolitic.getPartido() != null ? " " + othersPolitic.getFirstName()
                    + " " + othersPolitic.getLastName() + " - " + othersPolitic.getPartido().getSigla()
                    : " " + othersPolitic.getFirstName() + " " + othersPolitic.getLastName());

            politicName.setText(name);

            votos.setText(String.valueOf(othersPolitic.getFakeAccounts()));

            // Background color reflects how many fake accounts the politician has
            if (othersPolitic.getFakeAccounts() < 2){
                cardView.setBackgroundColor(Color.WHITE);
            } else {
                // The thresholds are 0–1 white, 2–3 cyan, 4–6 yellow and 7 or more red. For
                // example, 5 fake accounts fails the <2 and <4 tests but passes <7, so the card
                // turns yellow.
                if (othersPolitic.getFakeAccounts() < 4){
                    cardView.setBackgroundColor(Color.CYAN);
                } else {
                    if (othersPolitic.getFakeAccounts() < 7){
                        cardView.setBackgroundColor(Color.YELLOW);
                    } else {
                        cardView.setBackgroundColor(Color.RED);
                    }
                }
            }
            // The button (a prosecutor's "Processar") reports its own view, so the screen can tell
            // it from a tap on the card.
            if (indicar) {
                // When indicar is false, the button keeps the text from its layout and no listener
                // is set on it here.
                processarBT.setText(buttonLabel);
                processarBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickPolitic.clickPolitic(othersPolitic, v);
                    }
                });
            }
            // The card is re-enabled and given a fresh listener on every bind, so a recycled
            // holder always reports the politician it now shows. The card view itself arrives as
            // v.
            cardView.setEnabled(true);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic.clickPolitic(othersPolitic, v);
                }
            });
        }

    }
}
