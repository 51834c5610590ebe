/*
 * Binds a fixed number of sector cards. Each shows the sector image, the sector title, the head's
 * title, the president and vice-president names or a vacancy text, a location name and, on some
 * rows, a days-left count. Views are reached by child index inside adapter_sectors rather than by
 * id, so the nesting order of that layout is part of the contract. The row count comes from
 * SECTOR_NUMBER, not from the list. Rows are grouped so that each row in a group shows the
 * location and mandate of the group's first entry.
 */
package dratatix.com.br.dratatix.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

public class AdapterSectors extends RecyclerView.Adapter<AdapterSectors.ViewHolder> {

    protected static final String TAG =  "AdapterSectors";
    private FirebaseStorage storage;
    SectorsOnClickListener sectorsOnClickListener;
    private Context context;
    List<BaseSectorsRunnings> baseSectorsRunnings;
    /**
     * Row count returned by getItemCount; it defaults to 9 and can be set through the
     * four-argument constructor. The list must hold at least this many entries, because binding
     * calls get(position).
     */
    private byte SECTOR_NUMBER = 9;

    public interface SectorsOnClickListener{
        public void onClickSector(View v, int receivedPosition);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public CardView cardView;

        public ViewHolder(CardView cardView) {
            super(cardView);
            this.cardView = cardView;
        }

    }

    /**
     * Only obtains the storage instance; context, list and listener stay null, so rows cannot be
     * bound by an adapter built this way.
     */
    public AdapterSectors(Activity activity){
        storage = FirebaseStorage.getInstance();
    }

    public AdapterSectors(Context context,List<BaseSectorsRunnings> baseSectorsRunnings, SectorsOnClickListener sectorsOnClickListener){
        storage = FirebaseStorage.getInstance();
        this.context = context;
        this.baseSectorsRunnings = baseSectorsRunnings;
        this.sectorsOnClickListener = sectorsOnClickListener;
    }

    public AdapterSectors(Context context, List<BaseSectorsRunnings> baseSectorsRunnings, SectorsOnClickListener sectorsOnClickListener, byte NUMBER_SECTORS){
        storage = FirebaseStorage.getInstance();
        this.context = context;
        this.baseSectorsRunnings = baseSectorsRunnings;
        this.sectorsOnClickListener = sectorsOnClickListener;
        this.SECTOR_NUMBER = NUMBER_SECTORS;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardView cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.adapter_sectors, parent, false);
         ViewHolder viewHolder = new ViewHolder(cardView);
         return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Child-index path: card, then root LinearLayout, then a FrameLayout holding the image at
        // index 0 and the progress bar at index 1; changing the child order of adapter_sectors
        // makes these casts fail.
        LinearLayout rootLayout = (LinearLayout) holder.cardView.getChildAt(0);
        FrameLayout frameLayout = (FrameLayout) rootLayout.getChildAt(0);
        ImageView imageView = (ImageView) frameLayout.getChildAt(0);
        ProgressBar progressBar = (ProgressBar) frameLayout.getChildAt(1);

        // Any exception from the image download is printed and swallowed, so the text fields below
        // are still filled.
        try {

            ImageHelp.downloadImage(baseSectorsRunnings.get(position).getSector(),baseSectorsRunnings.get(position).get_id(),context,imageView,progressBar);

        }catch (Exception e){
            e.printStackTrace();
        }

        // The root's second child holds the sector-name card at index 0, the president row at
        // index 1 and the vice-president row at index 2, each row with its title at index 0 and
        // its name at index 1.
        LinearLayout linearLayout = (LinearLayout) rootLayout.getChildAt(1);
        CardView cardViewSector = (CardView) linearLayout.getChildAt(0);
        TextView sectorName = (TextView) cardViewSector.getChildAt(0);
        try {
            sectorName.setText(SectorsUtils.uncodedSectorTitles(baseSectorsRunnings.get(position).getSector()));
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        LinearLayout presidentLayout = (LinearLayout) linearLayout.getChildAt(1);
        TextView presidentTitle  = (TextView) presidentLayout.getChildAt(0);
        presidentTitle.setText(SectorsUtils.undecodeBossTitle(baseSectorsRunnings.get(position).getSector()));

        TextView presidentName = (TextView) presidentLayout.getChildAt(1);
        // A missing president, or one without a first name, shows the vacancy string.
        if(baseSectorsRunnings.get(position).getPresident() != null && baseSectorsRunnings.get(position).getPresident().getFirstName() != null){
            presidentName.setText(baseSectorsRunnings.get(position).getPresident().getFirstName()+" "+baseSectorsRunnings.get(position).getPresident().getLastName());
        }else {
            presidentName.setText(R.string.cargo_vago);
        }

        LinearLayout vicePresidentLayout = (LinearLayout) linearLayout.getChildAt(2);
        TextView vicePresidentName = (TextView) vicePresidentLayout.getChildAt(1);

        if(baseSectorsRunnings.get(position).getVicePresident() != null && baseSectorsRunnings.get(position).getVicePresident().getFirstName() != null){
            vicePresidentName.setText(baseSectorsRunnings.get(position).getVicePresident().getFirstName()+" "+baseSectorsRunnings.get(position).getVicePresident().getLastName());
        }else{
            vicePresidentName.setText(context.getResources().getString(R.string.cargo_vago));
        }

        // Only set when a listener was given; it passes the holder's root view and the position
        // captured at bind time.
        if (sectorsOnClickListener != null)
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sectorsOnClickListener.onClickSector(holder.itemView,position);
                }
            });

        TextView localSectorsTV = holder.cardView.findViewById(R.id.local_sectors);
        TextView mandatoContagemTV = holder.cardView.findViewById(R.id.mandato_contagem);
        TextView labelDiasMandato = holder.cardView.findViewById(R.id.label_dias_mandato);
        // The count views start hidden on every bind because holders are recycled; only the
        // mandate branches below make them visible again.
        mandatoContagemTV.setVisibility(View.GONE);
        labelDiasMandato.setVisibility(View.GONE);

        // Rows 0 to 2 show entry 0's name and mandate. The count is the difference of day-of-year
        // values only, so a mandate on day 200 with today on day 150 shows 50; this branch shows
        // negative results as they are.
        if(position == 0 || position ==1 || position ==2){
            localSectorsTV.setText(baseSectorsRunnings.get(0).getName());
            if (baseSectorsRunnings.get(0).getMandato() != null ){
                labelDiasMandato.setVisibility(View.VISIBLE);
                mandatoContagemTV.setVisibility(View.VISIBLE);
                Calendar today = Calendar.getInstance();
                int countDays = baseSectorsRunnings.get(0).getMandato().get(Calendar.DAY_OF_YEAR)-today.get(Calendar.DAY_OF_YEAR);
                mandatoContagemTV.setText(String.valueOf(countDays));
            }
        }

        // Rows 3 and 4 use entry 3 and show a negative count as 0, so a mandate on day 100 with
        // today on day 150 shows 0 instead of -50.
        if(position == 3 || position == 4){
            localSectorsTV.setText(baseSectorsRunnings.get(3).getName());
            if (baseSectorsRunnings.get(3).getMandato() != null ){
                labelDiasMandato.setVisibility(View.VISIBLE);
                mandatoContagemTV.setVisibility(View.VISIBLE);
                Calendar today = Calendar.getInstance();
                int countDays = baseSectorsRunnings.get(3).getMandato().get(Calendar.DAY_OF_YEAR)-today.get(Calendar.DAY_OF_YEAR);
                if (countDays >=0 )
                    mandatoContagemTV.setText(String.valueOf(countDays));
                else
                    mandatoContagemTV.setText(String.valueOf(0));

            }
        }

        // Rows 5 and 6 only show entry 5's name; their count views stay hidden.
        if(position == 5 || position == 6){
            localSectorsTV.setText(baseSectorsRunnings.get(5).getName());
        }

        // Rows 7 and 8 each show the name of their own entry.
        if(position == 7 || position == 8){
            localSectorsTV.setText(baseSectorsRunnings.get(position).getName());
        }
    }

    /**
     * Downloads and decodes an image synchronously, so on Android it cannot run on the main
     * thread. It returns null for a response code above 400 or on an IOException, and the finally
     * block disconnects in every case. Try-with-resources closes the stream before the connection
     * is dropped.
     */
    public Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            if(connection.getResponseCode() > 400) return null;
            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    public int getItemCount() {
        return SECTOR_NUMBER;
    }
}
