/*
 * Shows one card per government sector in a RecyclerView, filling each card from a list of
 * BaseSectorsRunnings entries. onCreateViewHolder inflates the sector card. onBindViewHolder walks
 * that card's child views by index: it starts an image download through ImageHelp, writes the
 * decoded sector title and the president and vice-president names, sets the location text, and
 * attaches the click listener when one was given. The row count comes from SECTOR_NUMBER, not from
 * the list, so the list must hold at least that many entries. getBitmapFromURL is a separate,
 * blocking helper that fetches and decodes an image over HTTP.
 */
package dratatix.com.br.dratatix.adapters;

import android.app.Activity;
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
import java.util.List;

public class AdapterOnlyOneSector extends RecyclerView.Adapter<AdapterOnlyOneSector.ViewHolder> {

    /**
     * Fixed row count returned by getItemCount; it defaults to 9 unless the four-argument
     * constructor supplies another value.
     */
    private byte SECTOR_NUMBER = 9;
    private FirebaseStorage storage;
    private Context context;
    List<BaseSectorsRunnings> baseSectorsRunnings;
    protected static final String TAG = "AdapterSectors";
    /**
     * Typed with the interface nested in AdapterSectors, not the one declared at the bottom of
     * this class; when it is null, rows get no click handler.
     */
    AdapterSectors.SectorsOnClickListener sectorsOnClickListener;

    /**
     * Sets only the storage instance, so context, list and listener stay null.
     */
    public AdapterOnlyOneSector(Activity activity){
        this.storage = FirebaseStorage.getInstance();
    }

    public AdapterOnlyOneSector(Context context, List<BaseSectorsRunnings> baseSectorsRunnings, AdapterSectors.SectorsOnClickListener sectorsOnClickListener){
        this.storage = FirebaseStorage.getInstance();
        this.context = context;
        this.baseSectorsRunnings = baseSectorsRunnings;
        this.sectorsOnClickListener = sectorsOnClickListener;
    }


    public AdapterOnlyOneSector(Context context, List<BaseSectorsRunnings> baseSectorsRunnings, AdapterSectors.SectorsOnClickListener sectorsOnClickListener,byte SECTOR_NUMBER ) {
        this.storage = FirebaseStorage.getInstance();
        this.context = context;
        this.baseSectorsRunnings = baseSectorsRunnings;
        this.sectorsOnClickListener = sectorsOnClickListener;
        this.SECTOR_NUMBER = SECTOR_NUMBER;
    }

    @Override
    public AdapterOnlyOneSector.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CardView cardView = (CardView) LayoutInflater
                .from(context)
                .inflate(R.layout.adapter_sectors, parent, false);

        return new AdapterOnlyOneSector.ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Child views are read by position, so the adapter_sectors layout must keep this order:
        // card, then a LinearLayout whose first child is a FrameLayout (image at index 0, progress
        // bar at index 1) and whose second child holds the text rows.
        LinearLayout all = (LinearLayout) holder.cardView.getChildAt(0);
        FrameLayout frameLayout = (FrameLayout) all.getChildAt(0);
        ImageView imageView = (ImageView) frameLayout.getChildAt(0);
        ProgressBar progressBar = (ProgressBar) frameLayout.getChildAt(1);

        // Any exception from the download is caught and printed, so the text fields below are
        // still bound when the image fails.
        try{
            Log.d(TAG, baseSectorsRunnings.get(position).get_id() + " " + baseSectorsRunnings.get(position).getSector());
            ImageHelp.downloadImage(baseSectorsRunnings.get(position).getSector(), baseSectorsRunnings.get(position).get_id(), context, imageView,progressBar);
        }catch (Exception e){
            e.printStackTrace();
        }

        LinearLayout linearLayout = (LinearLayout) all.getChildAt(1);

        CardView cardCargo = (CardView) linearLayout.getChildAt(0);
        TextView cargoTV = (TextView) cardCargo.getChildAt(0);
        cargoTV.setText(SectorsUtils.uncodedSectorTitles(baseSectorsRunnings.get(position).getSector()));

        LinearLayout nomePresidente = (LinearLayout) linearLayout.getChildAt(1);
        TextView namePresidenteTV = (TextView) nomePresidente.getChildAt(1);
        // The full name is shown only when a president exists and has a first name; otherwise the
        // row shows the vacant-role string.
        if(baseSectorsRunnings.get(position).getPresident() != null && baseSectorsRunnings.get(position).getPresident().getFirstName() != null){
            namePresidenteTV.setText(baseSectorsRunnings.get(position).getPresident().getFirstName() + " " + baseSectorsRunnings.get(position).getPresident().getLastName());
        }else{
            namePresidenteTV.setText(R.string.cargo_vago);
        }

        LinearLayout nomeVicePresidente = (LinearLayout) linearLayout.getChildAt(2);
        TextView nameVicePresidenteTV = (TextView) nomeVicePresidente.getChildAt(1);
        if(baseSectorsRunnings.get(position).getVicePresident() != null && baseSectorsRunnings.get(position).getVicePresident().getFirstName() != null){
            nameVicePresidenteTV.setText(baseSectorsRunnings.get(position).getVicePresident().getFirstName()+" "+baseSectorsRunnings.get(position).getVicePresident().getLastName());
        }else{
            nameVicePresidenteTV.setText(this.context.getResources().getString(R.string.cargo_vago));
        }

        // The callback receives the holder's item view and the position that was captured when
        // this row was bound.
        if(sectorsOnClickListener != null){
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sectorsOnClickListener.onClickSector(holder.itemView, position);
                }
            });

        }


        TextView localTV = holder.cardView.findViewById(R.id.local_sectors);
        localTV.setText(baseSectorsRunnings.get(position).getName());


    }

    /**
     * Connects to src synchronously, so on Android it has to be called off the main thread. It
     * returns null when the response code is above 400 or when an IOException occurs. The finally
     * block disconnects on every path, and try-with-resources closes the stream after decoding.
     */
    public Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();

            if(connection.getResponseCode() > 400){
                return null;
            }

            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            }
        } catch (IOException e) {
            // Log exception
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.SECTOR_NUMBER;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public CardView cardView;
        public ViewHolder(CardView view){
            super(view);
            this.cardView = view;
        }
    }

    /**
     * Same single-method shape as the AdapterSectors listener that the constructors actually
     * accept.
     */
    public interface SectorsOnClickListener{
        void onClickSector(View view, int position);
    }

}
