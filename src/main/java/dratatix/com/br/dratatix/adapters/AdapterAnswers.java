/*
 * Binds a list of Answer objects to comment cards in a RecyclerView. Each card shows the answer's
 * date reformatted by DateHelper, the creator's treatment, name and party initials, the body, the
 * like count and a downloaded photo. Tapping the support label reports the row to the
 * OnClickListener and adds one to the shown count. Tapping the card opens ProfileActivity for the
 * creator. Rows with a null answer or a null creator go through clearCard, so a recycled card
 * keeps no data or listeners from an earlier row.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.comments.Answer;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.List;
import java.util.Objects;

public class AdapterAnswers extends RecyclerView.Adapter<AdapterAnswers.ViewHolder> {

    private Context context;
    private List<Answer> answerList;
    /**
     * Fixed at construction from the list's size, so getItemCount does not follow later additions
     * to or removals from answerList.
     */
    private int answerNumber;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private static final String TAG = "AdaptAnsw";

    OnClickListener onClickListener;

    public AdapterAnswers(Context context, List<Answer> answerList, OnClickListener onClickListener) {
        this.context = context;
        this.answerList = answerList;
        this.answerNumber = answerList.size();
        this.onClickListener = onClickListener;
    }

    @Override
    public AdapterAnswers.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CardView cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.fragment_answer, viewGroup, false);
        return new AdapterAnswers.ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(final AdapterAnswers.ViewHolder holder, final int position) {
        // A null entry still counts as a row, but its card is cleared.
        if (answerList.get(position) != null){
            final Answer answer = answerList.get(position);

            // The raw date must have at least 19 characters. Characters 0 to 9 and 11 to 18 are
            // kept, index 10 is dropped, and the two parts are joined with a space. Shorter text
            // throws StringIndexOutOfBoundsException here.
            String date = answer.getDate().substring(0,10);
            String time = answer.getDate().substring(11,19);
            String dateTime = date+" "+time;
            String formattedDate = DateHelper.getInstance().formatDateToComments(dateTime);

            TextView dateTV = holder.cardView.findViewById(R.id.data_comment);
            dateTV.setText(formattedDate);

            TextView nameTV = holder.cardView.findViewById(R.id.nome_politic);
            // With no creator, the name, body, count, image and both click listeners are cleared
            // for this card.
            if (answer.getCreater() == null) {
                clearCard(holder);
                // clearCard also blanked the date, so the formatted date is written back. A card
                // without a creator still shows its date.
                dateTV.setText(formattedDate);
                return;
            }
            final BasePolitic backPolitic = answer.getCreater();
            // The treatment pronoun code and the gender are turned into a title that prefixes the
            // name.
            String treatment = SectorsUtils.uncodedCargoSimple(backPolitic.getTreatmentPronoun(), backPolitic.getGender(), context);
            String nameString;
            // Party initials are appended after " - " only when a party is set; otherwise the name
            // ends with the last name.
            if (backPolitic.getPartido() != null){
                nameString = treatment + " " + backPolitic.getFirstName() + " "
                        + backPolitic.getLastName() + " - " + backPolitic.getPartido().getSigla();
            } else {
                nameString = treatment + " " + backPolitic.getFirstName() + " "
                        + backPolitic.getLastName();
            }

            nameTV.setText(nameString);

            TextView commentBody = holder.cardView.findViewById(R.id.comment_body);
            commentBody.setText(answer.getBody());

            TextView votesTV = holder.cardView.findViewById(R.id.apoios);
            votesTV.setText(Integer.toString(answer.getLikes()));

            String id_politic = answer.getCreater().get_id();
            // Throws NullPointerException here if the application singleton was not available when
            // this adapter was created.
            Objects.requireNonNull(aplicacao);
            ImageView imageView = holder.cardView.findViewById(R.id.photo_profile);

            ProgressBar progressBar = holder.cardView.findViewById(R.id.answer_progress_bar_image);
            ImageHelp.downloadImage(9, id_politic, context, imageView, progressBar);

            TextView apoiarTV = holder.cardView.findViewById(R.id.apoiar);
            apoiarTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the position captured at bind time.
                    onClickListener.onClickApoiar(view, position);
                    TextView apoiosTV = holder.cardView.findViewById(R.id.apoios);
                    // The new count is read back from the TextView, so a count shown as 5 becomes
                    // 6 after one tap. This code only updates the text; the Answer's likes value
                    // is not touched here.
                    int votesCount = Integer.parseInt(String.valueOf(apoiosTV.getText()));
                    votesCount = votesCount + 1;
                    apoiosTV.setText(String.valueOf(votesCount));
                }
            });

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "VEIO AQUI TRANQUILO");
                    Intent intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("profile", backPolitic);
                    // Needed when context is not an Activity, because starting an activity from
                    // such a context without this flag throws AndroidRuntimeException. That
                    // exception is caught below.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try{
                        context.startActivity(intent);
                    } catch (AndroidRuntimeException e){
                        e.printStackTrace();
                        Log.wtf(TAG, e.getMessage());
                    }
                }
            });
        } else {
            clearCard(holder);
        }

    }

    /**
     * Resets every view that onBindViewHolder fills and drops both click listeners, so a recycled
     * card cannot fire a tap for an earlier answer.
     */
    private void clearCard(AdapterAnswers.ViewHolder holder) {
        ((TextView) holder.cardView.findViewById(R.id.data_comment)).setText("");
        ((TextView) holder.cardView.findViewById(R.id.nome_politic)).setText("");
        ((TextView) holder.cardView.findViewById(R.id.comment_body)).setText("");
        ((TextView) holder.cardView.findViewById(R.id.apoios)).setText("");
        ((ImageView) holder.cardView.findViewById(R.id.photo_profile)).setImageDrawable(null);
        holder.cardView.findViewById(R.id.apoiar).setOnClickListener(null);
        holder.cardView.setOnClickListener(null);
    }

    @Override
    public int getItemCount() {
        return answerNumber;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        public ViewHolder(View itemView) {
            super(itemView);
            this.cardView = (CardView) itemView;
        }
    }

    public interface OnClickListener{
        /**
         * position is the adapter position of the tapped card.
         */
        void onClickApoiar(View view, int position);
    }
}
