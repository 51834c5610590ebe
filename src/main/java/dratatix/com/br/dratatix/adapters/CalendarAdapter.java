/*
 * Feeds a ListView from a fixed array of Evento objects, one evento_view row per event. getView
 * fills the title, the type text from Evento.codecType, the message, and a line naming the event's
 * politician. Row count and items are read straight from the array passed to the constructor.
 */
package dratatix.com.br.dratatix.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Evento;
import dratatix.com.br.dratatix.utils.SectorsUtils;

public class CalendarAdapter extends BaseAdapter {
    private Evento[]listEvents;
    private Activity activityCompat;

    public CalendarAdapter(Activity activityCompat,Evento[] listEvents){
        this.listEvents=listEvents;
        this.activityCompat=activityCompat;
    }
    @Override
    public int getCount() {
        return this.listEvents.length;
    }

    @Override
    public Evento getItem(int position) {
        return this.listEvents[position];
    }

    /**
     * Every row reports id 0, so item ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused.
        View rowView=activityCompat.getLayoutInflater().inflate(R.layout.evento_view,parent,false);
        Evento evento=listEvents[position];

        TextView messageTV=rowView.findViewById(R.id.event_message);
        TextView titleTV=rowView.findViewById(R.id.title);
        TextView typeTV=rowView.findViewById(R.id.type_event);
        TextView namePoliticTV=rowView.findViewById(R.id.name_politic_evento);
        titleTV.setText(evento.getTitle());
        typeTV.setText(Evento.codecType(evento.getType()));
        messageTV.setText(evento.getMessage());
        BasePolitic basePolitic=evento.getPolitic();


        // Builds "<cargo text> <first> <last> - <party sigla>". The cargo text comes from
        // SectorsUtils.uncodedCargoSimple, using the politician's treatment pronoun and gender.
        // Every Evento must have a politic with a partido, or this line throws
        // NullPointerException.
        String nameFinaly=SectorsUtils.uncodedCargoSimple(basePolitic.getTreatmentPronoun(),basePolitic.getGender(),activityCompat)+" "+basePolitic.getFirstName()+" "+basePolitic.getLastName()+" - "+basePolitic.getPartido().getSigla();
        namePoliticTV.setText(nameFinaly);
        return rowView;
    }
}
