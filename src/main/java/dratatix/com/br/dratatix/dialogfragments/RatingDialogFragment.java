package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class RatingDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent, because the AlertDialog builder attaches the view itself.
        View view =  (CardView) inflater.inflate(R.layout.rating_us_cardview, null);
        Button b = view.findViewById(R.id.rating_button);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("AQUI"," VEIO AQUI");
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=dratatix.com.br.dratatix")));
            }
        });
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setView(view);

        return  builder.create();
    }



}
