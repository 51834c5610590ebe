/*
 * Shows a chat room for the user's party. On creation it loads up to 20 stored messages for that
 * party from the local database into a list shown by a RecyclerView. It then uses the Socket.IO
 * socket held by the application singleton to request party details and to send what the user
 * types. Typed text becomes a party chat message, a private message when it starts with "/", or a
 * command when it starts with "!". Replies to the online-users commands and the public logMensagem
 * method add entries to the same list, and messageReceived refreshes the view after each one.
 */
package dratatix.com.br.dratatix.activitys.partido;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.adapters.MessageListAdapter;
import dratatix.com.br.dratatix.broadcasts.BroadCastRealTiem;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.dialogfragments.WizardChatPartidoDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Message;
import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.utils.PartidosUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartidoChatActivity extends AppCompatActivity {


    private final static String TAG = "PartidoChatActivity";
    /**
     * Compared against the selected menu item's id in onOptionsItemSelected to open the wizard
     * dialog.
     */
    private final static int MENU_WIZARD_PARTIDO = R.id.wizard_partido_chat;
    private RecyclerView mRecyclerView;
    /**
     * Stays null until the first "getPartidoBasic" reply arrives, so the candidates menu entry
     * does nothing before then.
     */
    private Partido partido;
    private ImageButton button;
    private EditText editText;
    /**
     * The adapter is built over this same list instance, so every addition must be followed by
     * messageReceived for the view to show it.
     */
    private List<Message> messageList;
    private MessageListAdapter messageListAdapter;
    DB db;
    private BroadCastRealTiem broadcast;
    /**
     * Set only between onResume and onPause; replies to the online-users command are ignored while
     * it is false.
     */
    private boolean running = false;
    BasePolitic politicMySelf;
    RecyclerView.LayoutManager layoutManager;
    private Socket socket;


    @Override
    protected void onResume() {
        super.onResume();
        running = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        running = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partido_chat);

        broadcast = new BroadCastRealTiem(PartidoChatActivity.this);

        // Only local broadcasts with this action reach the receiver; onDestroy unregisters the
        // same receiver instance.
        IntentFilter intentFilter = new IntentFilter("RealTime_KEY");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcast,intentFilter);

        button = (ImageButton) findViewById(R.id.button_chatbox_send);
        editText = (EditText) findViewById(R.id.chat_edit_text);


        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        db = DB.getInstance(getContext());
        Aplicacao aplicacao = Aplicacao.getInstance();

        politicMySelf = aplicacao.getPoliticMe();
        if (getSupportActionBar() != null) {
            // Assumes the application already holds the logged-in politician with a party, since
            // the title is built from its acronym and number.
            getSupportActionBar().setTitle(politicMySelf.getPartido().getSigla() + " - " + politicMySelf.getPartido().getNumero());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // espera ativa até o socket estar disponível
        socket = aplicacao.getSocket();
        while(socket == null)
            socket = aplicacao.getSocket();
        // Registered as a field rather than an inline lambda so that onDestroy can remove exactly
        // this listener with off.
        socket.on("getusersonline", getUsersOnline);

        JSONObject message = new JSONObject();
        try {
            message.put("p_n", politicMySelf.getPartido().getNumero());
            message.put("token", politicMySelf.getSession());
            // The one-shot listener is attached before the emit so the reply cannot arrive first;
            // once removes it after the first call.
            socket.once("getPartidoBasic", getPartidoBasic());
            socket.emit("getPartidoBasic", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String messg = String.valueOf(editText.getText());
                // Empty input is ignored; otherwise the first character picks the branch below.
                if (messg.isEmpty()) return;
                try {
                    char op = messg.charAt(0);
                    switch (op){
                        case '!': {

                            // Both "!online" and "!partido" ask the server for its users list with
                            // a different op; the reply is handled by getUsersOnline.
                            if (messg.equals("!online")) {
                                JSONObject message = new JSONObject();

                                try {
                                    message.put("op", "online");
                                    socket.emit("getusersonline", message);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            } else if (messg.equals("!partido")) {
                                JSONObject message = new JSONObject();

                                try {
                                    message.put("op", "partido");
                                    socket.emit("getusersonline", message);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            } else {
                                // Any other "!" text is matched on characters 1 to 3, and
                                // everything from index 4 is sent as num. For example, "!spy13"
                                // sends op "spy" with num "13". Text shorter than four characters
                                // throws StringIndexOutOfBoundsException, which the outer catch
                                // absorbs, so nothing is sent. Other words such as "!foo" also
                                // send nothing.
                                String txt = messg.substring(1, 4);

                                if (txt.equals("spy")) {
                                    JSONObject message = new JSONObject();

                                    try {
                                        message.put("op", "spy");
                                        message.put("num", messg.substring(4, messg.length()));
                                        socket.emit("getusersonline", message);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                }
                            }
                        }
                        break;
                        case '/': { // mensagem privada
                            // Expects "/name text". For "/ana oi", the space is at index 4, so the
                            // name is "ana" and the text is "oi". The method returns without
                            // sending if the input has fewer than 4 characters, has no space, or
                            // has nothing after the first space.
                            if(messg.length() < 4) return;
                            int position = -1;
                            if((position = messg.indexOf(" ")) == -1)
                                return;
                            String name =  messg.substring(1,position);
                            if(messg.length() <= position + 1)
                                return;
                            messg = messg.substring(position + 1,messg.length());
                            JSONObject o = new JSONObject();

                            try {
                                o.put("n_n", name);
                                o.put("m",messg);
                                socket.emit("private",o);
                                final String m = messg;
                                // The sent text is appended to the local list as if written by the
                                // current user, so it appears in the sender's own chat.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Message message1 = new Message();
                                        message1.setPartidoNumber(111);
                                        message1.setMessage(m);
                                        message1.setCreatedAt(new Date().toString());
                                        message1.setFirstName(politicMySelf.getFirstName());
                                        message1.setLastName(politicMySelf.getLastName());
                                        message1.setPoliticId(politicMySelf.get_id());
                                        messageList.add(message1);
                                        messageReceived();
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }break;
                        default: {
                            JSONObject o = new JSONObject();
                            // Only this branch clears the input box, and it does so before the
                            // message is built and emitted.
                            editText.setText("");

                            try {
                                o.put("e_id", politicMySelf.get_id());
                                o.put("m", messg);
                                o.put("f_n", politicMySelf.getFirstName());
                                o.put("l_n", politicMySelf.getLastName());
                                // The recipient is the user's own party number, so the message
                                // goes to the whole party chat.
                                o.put("to", politicMySelf.getPartido().getNumero());
                                socket.emit("chat message", o);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }break;
                    }
                }catch (StringIndexOutOfBoundsException e){
                    e.printStackTrace();
                }


            }

        });

        messageList = new ArrayList<>();
        // Null slots in the returned array are skipped, so the list holds only real messages.
        Message[] m = db.getMessages(20,politicMySelf.getPartido().getNumero());
        for(Message msg:m)
            if(msg != null)
                messageList.add(msg);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_message_list);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Must run after mRecyclerView and messageList are set, because the adapter and the scroll
        // both use them.
        startNewMessages();

    }

    /**
     * Replaces any previous adapter with one bound to messageList and scrolls to the newest entry
     * at the end of the list.
     */
    private void startNewMessages(){
        messageListAdapter = new MessageListAdapter(getContext(),messageList,politicMySelf);
        mRecyclerView.setAdapter(messageListAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        messageListAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(messageList.size()-1);
    }

    /**
     * Assumes exactly one item was just appended at the end of messageList; callers add first and
     * then call this.
     */
    private void messageReceived() {
        messageListAdapter.notifyItemInserted(messageList.size() - 1);
        mRecyclerView.scrollToPosition(messageList.size() - 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }else if(item.getItemId() == MENU_WIZARD_PARTIDO){
            WizardChatPartidoDialogFragment wizardChatPartidoDialogFragment = new WizardChatPartidoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("typeLayout",0);
            wizardChatPartidoDialogFragment.show(getSupportFragmentManager(),"wizardChatPartido");
            return true;
        }else if(item.getItemId() == R.id.candidatos){
            // Needs the party loaded from the server. The coalition number is sent as the
            // coalition's number, or -1 when the party has no coalition.
            if (partido == null) return true;
            Intent intent = new Intent(getContext(), CandidatosPartidosActivity.class);
            intent.putExtra("numeroPartido", politicMySelf.getPartido().getNumero());
            intent.putExtra("partidoColigado", partido.getColigado() != null ? partido.getColigado().getNumero() : -1);
            intent.putExtra("cargo", politicMySelf.getCargoPartido());
            startActivity(intent);
            return true;
        }else if(item.getItemId() == R.id.info_partido){
            Intent intent = new Intent(getContext(), InformacoesPartidoActivity.class);
            intent.putExtra("partido",politicMySelf.getPartido());
            intent.putExtra("cargo",politicMySelf.getCargoPartido());
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate: the local receiver and the "getusersonline"
        // socket listener.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcast);
        socket.off("getusersonline", getUsersOnline);
        super.onDestroy();
    }

    /**
     * Returns a new listener each time it is called. The listener logs the first argument and
     * converts its text into the Partido held in partido.
     */
    private Emitter.Listener getPartidoBasic(){
        return new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, args[0].toString());
                JSONObject json = (JSONObject) args[0];
                partido = PartidosUtils.toPartido(args[0].toString(), getContext());
            }
        };
    }

    /**
     * Turns an incoming JSON chat payload into a Message, adds it to the shared list and refreshes
     * the view.
     */
    public void logMensagem(JSONObject json) {
        Log.d("testeBrodcast",json.toString());
        try {
            Message message = new Message();
            // Payloads missing or null in any of these five keys are logged and dropped. p_n is
            // not checked here, so when it is absent getInt throws, the catch runs, and the
            // message is not added.
            if(json.isNull("m") || json.isNull("e_id") || json.isNull("d") || json.isNull("f_n") || json.isNull("l_n")){
                Log.d(TAG,"ALGUM é nulo");
                return;

            }
            message.setMessage(json.getString("m"));
            message.setPoliticId(json.getString("e_id") );
            message.setFirstName(json.getString("f_n") );
            message.setLastName(json.getString("l_n") );
            message.setCreatedAt(json.getString("d") );
            message.setPartidoNumber(json.getInt("p_n"));
            db.getCount(politicMySelf.getPartido().getNumero());
            messageList.add(message);
            messageReceived();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Activity getActivity() {
        return this;
    }

    private Context getContext() {
        return this;
    }

    /**
     * Turns the server's users list into one chat line. For a list holding {n_n:"ana", p_n:"13"}
     * and {}, the text becomes "2 usuários Online:   ana 13,  sem_apelido,". A nickname that is
     * absent or null shows as "sem_apelido".
     */
    Emitter.Listener getUsersOnline = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            // The handler may be called off the UI thread, so the list and view updates are posted
            // to the UI thread. Replies that arrive while the activity is paused are discarded.
            if(running)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject json = (JSONObject) args[0];

                        StringBuilder message = new StringBuilder();
                        try {

                            JSONArray usersOnline = json.getJSONArray("list");
                            message.append(usersOnline.length()).append(" ").append("usuários").append(" ").append("Online: ");

                            for(int i = 0; i < usersOnline.length();i++){
                                StringBuilder m = new StringBuilder();
                                JSONObject user = usersOnline.getJSONObject(i);

                                if(!user.isNull("n_n"))
                                    m.append(" ").append(user.getString("n_n"));
                                else
                                    m.append(" ").append("sem_apelido");

                                if (!user.isNull("p_n"))
                                    m.append(" ").append(user.getString("p_n"));

                                message.append(" ").append(m).append(",");
                            }
                            // An optional second argument can carry the party president under "p",
                            // whose nickname is added to the end of the line.
                            if(args.length > 1){
                                JSONObject partidoJson = (JSONObject) args[1];
                                if(!partidoJson.isNull("p")){
                                    JSONObject presidente = partidoJson.getJSONObject("p");
                                    String nome = presidente.getString("n_n");
                                    message.append(" ").append("Presidente do Partido: ").append(nome);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The summary is stored as a message from the current user and appended
                        // like any other entry.
                        Message message1 = new Message();
                        message1.setPoliticId(politicMySelf.get_id());
                        message1.setFirstName(politicMySelf.getFirstName());
                        message1.setLastName(politicMySelf.getLastName());
                        String r = new Date().toString();
                        message1.setCreatedAt(r);
                        message1.setMessage(message.toString());
                        messageList.add(message1);
                        messageReceived();

                    }
                });
        }
    };
}
