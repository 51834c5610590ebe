/*
 * Shows a calendar and lists the events that fall on the selected day, using the app-wide
 * Socket.IO socket from Aplicacao. onCreate starts a ConnectSocket thread. That thread retries
 * connecting, registers a "getEvents" listener and then emits a "getEvents" request with the
 * session token. The listener parses the reply into Evento objects and publishes them all at once
 * in the volatile listEvento field. The day-change listener on the UI thread reads that array and
 * keeps the events whose time equals the chosen day's midnight. onClickCreate sends new events
 * with "addEvent". onDestroy stops the thread and detaches the listener.
 */
package dratatix.com.br.dratatix.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.adapters.CalendarAdapter;
import dratatix.com.br.dratatix.dialogfragments.CriarEventoDialog;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Evento;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarioEleitoralActivity extends AppCompatActivity implements CriarEventoDialog.CallbackCriarEvento{

    private CalendarView calendarView;
    private ListView listView;
    private TextView nenhumEventoTV;
    /**
     * Replaced as a whole by the socket callback thread and read on the UI thread, so it is
     * volatile. It stays null until the first reply arrives.
     */
    private volatile Evento[] listEvento;
    private Socket socket;
    private ConnectSocket connectSocket;
    /**
     * Assigned on the ConnectSocket thread and read in onDestroy on the UI thread. It stays null
     * if the thread never connects.
     */
    private volatile Emitter.Listener eventsListener;
    private BasePolitic politicMe;
    private Aplicacao aplicacao = Aplicacao.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendario_eleitoral);
        politicMe = aplicacao.getPoliticMe();
        socket = aplicacao.getSocket();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Calendário");
        }

        connectSocket = new ConnectSocket();
        connectSocket.start();

        calendarView = (CalendarView) findViewById(R.id.calendario);
        // Shrinks the calendar to 85% of its height visually. A scale does not change the space
        // the view takes in the layout.
        calendarView.setScaleY(0.85f);
        listView = (ListView) findViewById(R.id.list_events);
        nenhumEventoTV = (TextView) findViewById(R.id.nenhum_evento);

        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // Builds the chosen day at 00:00:00.000 local time, the same way the listener
                // builds each event's time, so that the == comparison below works. For example,
                // month index 2 and day 5 gives the same millis as a d_event whose month part is
                // 03 and whose day part is 05.
                Calendar c = Calendar.getInstance();
                c.set(year, month, dayOfMonth, 0, 0, 0);
                c.set(Calendar.MILLISECOND, 0);
                long timeZero = c.getTimeInMillis();
                // Before the first reply, or after an empty one, the "no events" text is shown.
                if(listEvento != null && listEvento.length != 0) {
                    listView.setVisibility(View.VISIBLE);
                    nenhumEventoTV.setVisibility(View.GONE);
                    List<Evento> calendarList = new ArrayList<>();
                    for (Evento evento : listEvento) {
                        if(evento.getTime() == timeZero) {
                            calendarList.add(evento);
                        }
                    }
                    // The day has no events, so the empty-state text is shown instead of the list.
                    if(calendarList.size() == 0){
                        listView.setVisibility(View.GONE);
                        nenhumEventoTV.setVisibility(View.VISIBLE);
                        return;
                    }
                    Evento[] calendarArray = new Evento[calendarList.size()];
                    calendarList.toArray(calendarArray);
                    // A new adapter is built for each selected day, holding only that day's
                    // events.
                    CalendarAdapter adapter = new CalendarAdapter(getTheActivity(), calendarArray);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }else{
                    listView.setVisibility(View.GONE);
                    nenhumEventoTV.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private class ConnectSocket extends Thread{
        @Override
        public void run() {
            super.run();
            // Retries every 3 s until connected. An interrupt ends the thread.
            while(!socket.connected()) {
                socket.connect();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            // One Calendar is reused for every event. Each use resets every field down to
            // milliseconds before it reads the time, so no value carries over from one event to
            // the next.
            Calendar c = Calendar.getInstance();
            // Registered before the emit below, so the reply is not missed. The reference is kept
            // so onDestroy can remove exactly this listener.
            socket.on("getEvents", eventsListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The payload must be a JSONObject with an "events" array. If a JSONException
                    // is thrown, the previous listEvento stays in place.
                    JSONObject data = (JSONObject) args[0];
                    try {
                        JSONArray jsonEventos = data.getJSONArray("events");
                        // Filled in a local array and assigned to the field only at the end, so
                        // the UI thread never sees a partly built list.
                        Evento[] listEvento = new Evento[jsonEventos.length()];
                        for(int i=0; i<jsonEventos.length(); i++){
                            JSONObject objectEvent = jsonEventos.getJSONObject(i);
                            listEvento[i] = new Evento();
                            // A key that is missing or null leaves that Evento field at its
                            // default.
                            if(!objectEvent.isNull("m")){
                                listEvento[i].setMessage(objectEvent.getString("m"));
                            }
                            if(!objectEvent.isNull("t")){
                                listEvento[i].setTitle(objectEvent.getString("t"));
                            }
                            if(!objectEvent.isNull("d_event")){
                                // The date is read by position: year from chars 0–4, month from
                                // 5–7 and day from 8–10. The month is reduced by 1 because
                                // Calendar months start at 0.
                                String dateEvent = objectEvent.getString("d_event");
                                int mes = Integer.parseInt(dateEvent.substring(5, 7));
                                int dia = Integer.parseInt(dateEvent.substring(8, 10));
                                int ano = Integer.parseInt(dateEvent.substring(0, 4));
                                c.set(ano, mes-1, dia, 0, 0, 0);
                                c.set(Calendar.MILLISECOND, 0);
                                listEvento[i].setTime(c.getTimeInMillis());
                            }
                            if(!objectEvent.isNull("type")){
                                int type = objectEvent.getInt("type");
                                listEvento[i].setType(type);
                            }
                            if(!objectEvent.isNull("owner")){
                                // Converts the owner object into a BasePolitic with SectorsUtils,
                                // using this activity as the context.
                                BasePolitic politic = SectorsUtils.createSectorPolitic(objectEvent.getJSONObject("owner"), getTheContext());
                                listEvento[i].setPolitic(politic);
                            }
                        }
                        CalendarioEleitoralActivity.this.listEvento = listEvento;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            JSONObject onTabEvent = new JSONObject();
            try {
                onTabEvent.put("token", politicMe.getSession());
                socket.emit("getEvents", onTabEvent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // An interrupt during the 3 s sleep ends the retry loop. Removing the listener stops the
        // shared socket, which stays connected, from calling back into this activity.
        if(connectSocket != null) {
            connectSocket.interrupt();
        }
        if(eventsListener != null) {
            socket.off("getEvents", eventsListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calendario, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home) {
            onBackPressed();
            return true;
        }else if(id == R.id.criar_evento){
            CriarEventoDialog criarEventoDialog = new CriarEventoDialog();
            criarEventoDialog.show(getSupportFragmentManager(), "criarEventoDialog");
        }

        return super.onOptionsItemSelected(item);
    }

    public void onClickDate(long date){
    }

    @Override
    public void onClickCreate(long timeInMillis, String title, String message, int type){
        if(type == 100){
            return;
        }
        JSONObject emitObject = new JSONObject();
        try {
            emitObject.put("token", politicMe.getSession());
            emitObject.put("title", title);
            emitObject.put("m", message);
            emitObject.put("t", type);
            emitObject.put("d", timeInMillis);
            socket.emit("addEvent", emitObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this typed as AppCompatActivity, so code inside the anonymous listener can pass the
     * activity to CalendarAdapter.
     */
    private AppCompatActivity getTheActivity(){
        return this;
    }

    /**
     * Returns this as a Context for SectorsUtils, which is called from inside the socket listener.
     */
    private Context getTheContext(){
        return this;
    }

}
