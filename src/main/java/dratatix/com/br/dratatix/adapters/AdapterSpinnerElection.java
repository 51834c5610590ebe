/*
 * Supplies spinner rows for a list of strings, inflating simples_spinner_item for both the closed
 * spinner and its dropdown and writing the item into the row's text view.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dratatix.com.br.dratatix.R;

import java.util.List;

public class AdapterSpinnerElection extends ArrayAdapter<String> {

    Context context;
    int color;
    View view;

    public AdapterSpinnerElection(Context context, int resource,int textViewResourceId, List<String> values) {
        super(context, resource, textViewResourceId, values);
        this.context = context;
        // Light cyan background, applied only to the closed spinner's view in getView; dropdown
        // rows keep the layout's own background.
        color = Color.rgb(204, 255, 255);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        String item = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh view is inflated on every call; convertView is ignored.
        View view = inflater.inflate(R.layout.simples_spinner_item, parent, false);

        TextView textView = view.findViewById(R.id.simple_spinned_id);
        textView.setText(item);

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String item = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.simples_spinner_item, parent, false);
        view.setBackgroundColor(color);
        TextView textView = view.findViewById(R.id.simple_spinned_id);
        textView.setText(item);
        return view;
    }
}
