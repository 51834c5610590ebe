/*
 * Binds judiciary sector entries into cards inflated from adapter_sectors, one entry per position.
 * onBindViewHolder finds each view by its child index, so the layout's nesting order must match
 * the casts. It starts the entry's image download through ImageHelp, writes the name, president,
 * vice-president and place, hides the mandate countdown, and reports card clicks to the
 * JudiciaryOnClickListener. The row count comes from SIZE, not from the list, so the list passed
 * in must hold at least SIZE entries or binding reads past its end.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class AdapterJudiciaries extends RecyclerView.Adapter<AdapterJudiciaries.ViewHolder> {
    private static final String TAG = "AdapterJudiciary";

    /**
     * Number of rows the RecyclerView asks for. It defaults to 3 and can be replaced only through
     * the four-argument constructor. getItemCount returns it unchanged.
     */
    private int SIZE = 3;
    AdapterJudiciaries.JudiciaryOnClickListener judiciaryOnClickListener;
    private FirebaseStorage storage = FirebaseStorage.getInstance();


    Context context;
    List<BaseSectorsRunnings> judiciaryList;

    public AdapterJudiciaries(Context context, List<BaseSectorsRunnings> judiciaryList,
                              AdapterJudiciaries.JudiciaryOnClickListener judiciaryOnClickListener) {
        this.context = context;
        this.judiciaryList = judiciaryList;
        this.judiciaryOnClickListener = judiciaryOnClickListener;

    }

    public AdapterJudiciaries(Context context, List<BaseSectorsRunnings> judiciaryList,
                              AdapterJudiciaries.JudiciaryOnClickListener judiciaryOnClickListener, int size) {
        this.context = context;
        this.judiciaryList = judiciaryList;
        this.judiciaryOnClickListener = judiciaryOnClickListener;
        this.SIZE = size;
    }

    public interface JudiciaryOnClickListener {
        void onClickJudiciary(View view, int position);
    }

    @NonNull
    @Override
    public AdapterJudiciaries.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout root is cast to CardView, so adapter_sectors must have a CardView at its
        // root. attachToRoot is false because RecyclerView attaches the view itself.
        CardView cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.adapter_sectors, parent, false);
        return new AdapterJudiciaries.ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterJudiciaries.ViewHolder holder, int position) {
        CardView cardView = holder.cardView;
        // From here the views are reached by position: child 0 of the card is a LinearLayout whose
        // child 0 is a FrameLayout holding the image at index 0 and the progress bar at index 1.
        // Reordering the layout breaks these casts.
        LinearLayout linearLayout = (LinearLayout) cardView.getChildAt(0);

        FrameLayout imageViewLayout = (FrameLayout) linearLayout.getChildAt(0);
        ImageView imageView = (ImageView) imageViewLayout.getChildAt(0);
        ProgressBar progressBar = (ProgressBar) imageViewLayout.getChildAt(1);

        Log.d(TAG, judiciaryList.get(position).get_id() + " " + judiciaryList.get(position).getSector());
        // The download is keyed by the entry's sector and id. The progress bar is handed over so
        // ImageHelp can update it while it loads the image into imageView.
        ImageHelp.downloadImage(judiciaryList.get(position).getSector(), judiciaryList.get(position).get_id(), context, imageView, progressBar);

        LinearLayout linearLayout2 = (LinearLayout) linearLayout.getChildAt(1);

        //******NOME******
        CardView cardViewTitle = (CardView) linearLayout2.getChildAt(0);
        TextView textView = (TextView) cardViewTitle.getChildAt(0);
        textView.setText(judiciaryList.get(position).getName());

        //******PRESIDENTE******
        LinearLayout linearLayoutOcupation1 = (LinearLayout) linearLayout2.getChildAt(1);
        TextView presidentNameTV = (TextView) linearLayoutOcupation1.getChildAt(1);
        // A missing president, or one with no first name, shows the vacant-post string instead of
        // a name.
        if (judiciaryList.get(position).getPresident() != null && judiciaryList.get(position).getPresident().getFirstName() != null) {
            presidentNameTV.setText(judiciaryList.get(position).getPresident().getFirstName() + " " + judiciaryList.get(position).getPresident().getLastName());
        } else {
            presidentNameTV.setText(R.string.cargo_vago);
        }

        //******VICE PRESIDENTE******
        LinearLayout linearLayoutOcupation2 = (LinearLayout) linearLayout2.getChildAt(2);
        TextView vicePresidentNameTV = (TextView) linearLayoutOcupation2.getChildAt(1);
        if (judiciaryList.get(position).getVicePresident() != null && judiciaryList.get(position).getVicePresident().getFirstName() != null) {
            vicePresidentNameTV.setText(judiciaryList.get(position).getVicePresident().getFirstName() + " " + judiciaryList.get(position).getVicePresident().getLastName());
        } else {
            // Same vacant-post text as the president case, resolved through the resources rather
            // than passed as a resource id.
            vicePresidentNameTV.setText(context.getResources().getString(R.string.cargo_vago));

        }

        //******CLICK LISTENER******

        if (judiciaryOnClickListener != null) {
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    judiciaryOnClickListener.onClickJudiciary(holder.itemView, position);

                }
            });
        }

        //******INFO VISIBILIDADE******
        TextView localTV = (TextView) holder.cardView.findViewById(R.id.local_sectors);
        localTV.setText(judiciaryList.get(position).getLocal());

        TextView mandatoContagemTV = (TextView) holder.cardView.findViewById(R.id.mandato_contagem);
        TextView labelDiasMandatoTV = (TextView) holder.cardView.findViewById(R.id.label_dias_mandato);

        // The mandate day count and its label are hidden for every row this adapter binds.
        mandatoContagemTV.setVisibility(View.GONE);
        labelDiasMandatoTV.setVisibility(View.GONE);
    }

    /**
     * Opens an HTTP connection to strURL and decodes the body as a Bitmap when the response code
     * is 400 or lower. Higher codes and any IOException return null. The finally block disconnects
     * whenever a connection was opened.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(strURL);
            connection = (HttpURLConnection)
                    url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            if (connection.getResponseCode() <= 400) {
                try (InputStream input = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(input);
                }
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

    @Override
    public int getItemCount() {
        // Independent of judiciaryList.size(). For example, SIZE 3 with a two-entry list makes
        // binding position 2 call get(2) on the list.
        return this.SIZE;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;

        public ViewHolder(CardView cardView) {
            super(cardView);
            this.cardView = cardView;
        }
    }
}
