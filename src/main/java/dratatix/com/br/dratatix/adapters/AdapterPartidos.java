/*
 * Supplies the rows of a party-selection spinner from an array of Partido. getView and
 * getDropDownView build the same row. Position 0 acts as a header that shows the entry's name and
 * a menu icon. Every other position shows "sigla - numero" and a flag image loaded from the app's
 * assets folder.
 */
package dratatix.com.br.dratatix.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.Partido;

import java.io.IOException;
import java.io.InputStream;

public class AdapterPartidos extends ArrayAdapter<Partido> {

    Context context;
    LayoutInflater inflater;
    /**
     * Overwritten on each getView call with the item being drawn.
     */
    Partido partido;
    View view;

    public AdapterPartidos(@NonNull Activity context, int resource, int textViewResourceId, @NonNull Partido[] partidos) {
        super(context,resource,textViewResourceId,partidos);
        this.context = context;
        this.inflater = context.getLayoutInflater();
    }

    /**
     * Reusing getView makes the open drop-down list look exactly like the closed spinner.
     */
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        return getView(position,convertView,parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        View row;
        partido = getItem(position);

        // A new row is inflated on every call and convertView is ignored, so no view is reused.
        row = inflater.inflate(context.getResources().getLayout(R.layout.spinner_partidos),null,true);
        String partidoName = "";
        TextView textView = row.findViewById(R.id.title_spinner_partidos);

        // Entry 0 is treated as the prompt row: it shows its name with the menu icon and needs no
        // flag asset.
        if(position != 0){
            partidoName = partido.getSigla() + " - " + partido.getNumero();
            InputStream istr = null;
            AssetManager assetManager = getContext().getAssets();
            try {
                // The file name is the lowercased sigla, e.g. sigla "ABC" opens
                // bandeiras_partidos/abc.png. A missing file throws IOException, which is printed,
                // and the image is left unset.
                istr = assetManager.open("bandeiras_partidos/" + partido.getSigla().toLowerCase() +".png");
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                ImageView image = (ImageView) row.findViewById(R.id.image_spinner_partidos);
                image.setImageBitmap(bitmap);
                istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }else{
            partidoName = partido.getName();
            ImageView imageView = row.findViewById(R.id.image_spinner_partidos);
            imageView.setImageResource(R.drawable.menu);
        }

        textView.setText(partidoName);

        return row;
    }

}
