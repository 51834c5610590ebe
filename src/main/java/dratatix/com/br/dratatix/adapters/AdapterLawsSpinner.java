/*
 * Adapts a list of Law objects for a spinner, filling each row from the adapter_law_spinner layout
 * with the law's number, its name and a date cut from its date string. The closed spinner shows a
 * separate label layout for position 0, while the drop-down list shows position 0 like any other
 * law. Both row builders store the current law and the built row in the shared law and view
 * fields, so those fields hold whatever row was built last.
 */
package dratatix.com.br.dratatix.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.utils.DateHelper;

import java.util.List;

public class AdapterLawsSpinner extends ArrayAdapter<Law>{
    Context context;
    Law law;
    LayoutInflater layoutInflater;
    View view;

    /**
     * The two resource ids go straight to ArrayAdapter. The inflater comes from getLayoutInflater
     * on the Activity, so an Activity is needed rather than any Context.
     */
    public AdapterLawsSpinner(Activity context, int textViewResourceId, int textViewResourceId2, List<Law> list) {
        super(context, textViewResourceId, textViewResourceId2, list);
        this.context = context;

        this.layoutInflater = context.getLayoutInflater();
    }

    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        this.law = getItem(i);
        // A new row is inflated on every call, and the given view is not reused; with a null
        // parent no spinner layout params are applied.
        this.view = this.layoutInflater.inflate(this.context.getResources().getLayout(R.layout.adapter_law_spinner), null, true);
        TextView numeroLeiTV = this.view.findViewById(R.id.numero_lei);
        TextView dataLeiTV = this.view.findViewById(R.id.lei_data);
        TextView nameLawTV = this.view.findViewById(R.id.name_law);
        DateHelper dateHelper = new DateHelper();
        // getDate must be at least 19 characters long: characters 0 to 9 and 11 to 18 are joined
        // by a space and character 10 is dropped, so "2020-05-01T12:30:00" becomes "2020-05-01
        // 12:30:00". A shorter string throws StringIndexOutOfBoundsException.
        String date = this.law.getDate().substring(0,10) + " " + this.law.getDate().substring(11,19);
        date = dateHelper.formatDateToComments(date);
        // Only the first 10 characters of the formatted result are shown.
        date = date.substring(0,10);
        dataLeiTV.setText(date);
        numeroLeiTV.setText(String.valueOf(this.law.getNumLaw()));
        nameLawTV.setText(this.law.getName());
        return this.view;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        this.law = getItem(i);
        // At position 0 the closed spinner shows the label layout; the law there is read but none
        // of its data is displayed.
        if (i == 0) {
            view = this.layoutInflater.inflate(this.context.getResources().getLayout(R.layout.adapter_law_spinner_label), null, true);
            this.view = view;
            return view;
        }

        this.view = this.layoutInflater.inflate(this.context.getResources().getLayout(R.layout.adapter_law_spinner), null, true);
        TextView numeroLeiTV = this.view.findViewById(R.id.numero_lei);
        TextView dataLeiTV = this.view.findViewById(R.id.lei_data);
        TextView nameLawTV = this.view.findViewById(R.id.name_law);
        DateHelper dateHelper = new DateHelper();
        String date = this.law.getDate().substring(0,10) + " " + this.law.getDate().substring(11,19);
        date = dateHelper.formatDateToComments(date);
        date = date.substring(0,10);
        dataLeiTV.setText(date);
        numeroLeiTV.setText(String.valueOf(this.law.getNumLaw()));
        nameLawTV.setText(this.law.getName());
        return this.view;
    }
}
