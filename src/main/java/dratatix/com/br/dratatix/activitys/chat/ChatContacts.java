/*
 * Shows one chat conversation over the Socket.IO socket held by Aplicacao. The chat id and title
 * come from the launching Intent. The history arrives once as a "getChat" reply, and live messages
 * arrive through "newmeschat". Sending emits "newmeschat" and appends the message locally at once,
 * and pendingSent lets the server's echo of it be dropped. A background thread waits for the
 * application's socket, then the UI thread registers listeners and asks for the history;
 * "newmeschat" is attached only between onResume and onPause, while the one-shot "getChat"
 * listener is removed in onDestroy.
 */
package dratatix.com.br.dratatix.activitys.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.adapters.MessageListAdapter;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Message;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatContacts extends AppCompatActivity {

    private static final String TAG = "ChatContacts";
    private EditText editText;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private ImageButton button;
    private Socket socket;
    private String chatId;
    private String chatName;
    /**
     * One-shot handler for the "getChat" history reply; it is registered with once and removed in
     * onDestroy in case it never fired.
     */
    private Emitter.Listener getMyChat;
    private List<Message> messageList = new ArrayList<>();
    /**
     * Texts sent from this screen whose server echo has not come back yet; one entry is removed
     * per matching echo, so a text sent twice needs two echoes to be cleared.
     */
    private List<String> pendingSent = new ArrayList<>();
    private BasePolitic politicMySelf;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private MessageListAdapter messageListAdapter;
    /**
     * Handler for live messages; it is assigned at the end of onCreate and attached or detached as
     * the activity is resumed or paused.
     */
    private Emitter.Listener newmeschat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_contacts);
        button = (ImageButton)findViewById(R.id.button_chatbox_send);
        editText = (EditText)findViewById(R.id.chat_edit_text);
        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerview_message_list);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        // The contacts list puts both extras when a contact is tapped; chatId addresses every emit
        // of this screen, as "to" when sending and as "_id" when asking for the history.
        chatId = intent.getStringExtra("chatId");
        chatName = intent.getStringExtra("chatName");
        // politicMySelf supplies the names, id and session token used in every emit, and the id
        // that tells this user's own echoes apart.
        politicMySelf = aplicacao.getPoliticMe();
        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle(chatName);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Null while the application has no connected socket; it is then set once one is found
        // (see the thread below), and until then nothing is sent or listened to.
        socket = aplicacao.getSocket();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is sent when the box is empty or there is no socket yet (the text then
                // stays). Whitespace-only text still counts as non-empty and is sent.
                String s = String.valueOf(editText.getText());
                if (s.isEmpty() == true || socket == null)
                    return;
                try {
                    Log.d(TAG, s);
                    JSONObject jsonObject = new JSONObject();

                    editText.setText("");
                    try {
                        jsonObject.put("m",s);
                        jsonObject.put("f_n",politicMySelf.getFirstName());
                        jsonObject.put("l_n",politicMySelf.getLastName());
                        jsonObject.put("to", chatId);
                        jsonObject.put("token",politicMySelf.getSession());
                        // The server gets the text, the sender's names, the target chat id and the
                        // session token; the local Message built below uses the device clock's
                        // Date.toString() as its creation time, not a server "d" value.
                        socket.emit("newmeschat",jsonObject);
                        Message message = new Message();
                        message.setMessage(s);
                        message.setPoliticId(politicMySelf.get_id());
                        message.setFirstName(politicMySelf.getFirstName());
                        message.setLastName(politicMySelf.getLastName());
                        Date date = new Date();
                        message.setCreatedAt(date.toString());
                        // The message is shown right away, without waiting for the server. When
                        // the server echoes it through "newmeschat", the echo is recognised
                        // by its sender and its text among the sent messages still awaiting one.
                        messageList.add(message);
                        pendingSent.add(s);
                        // onClick runs on the UI thread, so runOnUiThread executes the rebuild
                        // immediately rather than queueing it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startNewMessages();
                            }
                        });

                    }catch (JSONException e){
                        e.printStackTrace();
                    }

                }catch (StringIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
        });

        getMyChat = new Emitter.Listener() {
            @Override
            public void call(Object... args) {

                Log.d(TAG, String.valueOf(args[0]));
                try {
                    JSONObject jsonObject = (JSONObject)args[0];
                    // A reply whose "m" array is absent or JSON null adds nothing to the list.
                    if (jsonObject.isNull("m") == true)
                        return;
                    JSONArray array = jsonObject.getJSONArray("m");
                    JSONObject jsonObject1;
                    Log.d(TAG, String.valueOf(array.length()));
                    for (int i = 0; i < array.length(); i++){
                        jsonObject1 = array.getJSONObject(i);
                        final Message message = new Message();
                        // A history entry is shown only if all five fields are present and
                        // non-null, and the others are only logged. Each kept message is posted
                        // separately, and each post rebuilds the whole adapter through
                        // startNewMessages.
                        if (jsonObject1.isNull("m") == false && jsonObject1.isNull("e_id") == false
                                && jsonObject1.isNull("d") == false && jsonObject1.isNull("f_n") == false &&
                                jsonObject1.isNull("l_n") == false){
                            message.setMessage(jsonObject1.getString("m"));
                            message.setPoliticId(jsonObject1.getString("e_id"));
                            message.setFirstName(jsonObject1.getString("f_n"));
                            message.setLastName(jsonObject1.getString("l_n"));
                            message.setCreatedAt(jsonObject1.getString("d"));

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    messageList.add(message);
                                    startNewMessages();
                                }
                            });

                        }else{
                            Log.d(TAG,"ALGUM é nulo");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // Off the UI thread, the application is asked again every 100 ms until it has a socket (or
        // the screen is destroyed). The history is then asked for on the UI thread, and live
        // messages are heard from then on if the screen is already in the foreground.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts from the socket captured in onCreate, so the loop is skipped when one was
                // already available.
                Socket found = socket;
                while (found == null && !isDestroyed()) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    found = aplicacao.getSocket();
                }
                final Socket ready = found;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The loop also ends when the activity is destroyed, which can leave ready
                        // null; this check stops a finished screen or a null socket from being
                        // used.
                        if (isDestroyed())
                            return;
                        // If the socket was found only now, onResume could not attach newmeschat
                        // earlier, so it is attached here when the activity is already resumed;
                        // otherwise the next onResume does it.
                        if (socket == null) {
                            socket = ready;
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                                socket.on("newmeschat", newmeschat);
                        }
                        // Registered with once, so only the first "getChat" reply is handled.
                        socket.once("getChat", getMyChat);

                        //get getMyChar
                        // Emitted only once the listener above is registered, so the reply cannot
                        // arrive unheard.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("_id", chatId);
                            jsonObject.put("token", politicMySelf.getSession());
                            socket.emit("getChat", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();


        // This assignment runs before the runnable posted by the thread above, because onCreate
        // holds the UI thread until it returns, so newmeschat is never null when it is attached
        // there.
        newmeschat = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, String.valueOf(args[0]));
                try {
                    JSONObject jsonObject = (JSONObject)args[0];
                    // The live event nests the message as payload._id.m; a payload with no "_id"
                    // object throws JSONException and the event is dropped.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("_id");//chat
                    if (jsonObject1.isNull("m") == true)
                        return;
                    JSONObject jsonObject2 = jsonObject1.getJSONObject("m");
                    final Message message = new Message();
                    if (jsonObject2.isNull("m") == false && jsonObject2.isNull("e_id") == false
                            && jsonObject2.isNull("d") == false && jsonObject2.isNull("f_n") == false &&
                            jsonObject2.isNull("l_n") == false){
                        message.setMessage(jsonObject2.getString("m"));
                        message.setPoliticId(jsonObject2.getString("e_id"));
                        message.setFirstName(jsonObject2.getString("f_n"));
                        message.setLastName(jsonObject2.getString("l_n"));
                        message.setCreatedAt(jsonObject2.getString("d"));

                        // skip the echo of a message this user sent and already shows
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only this user's own messages whose text is still in pendingSent
                                // are skipped, and each skip consumes that entry: after "oi" is
                                // sent twice, two own echoes of "oi" are dropped and a third is
                                // shown.
                                if (message.getPoliticId().equals(politicMySelf.get_id()) && pendingSent.remove(message.getMessage()))
                                    return;
                                messageList.add(message);
                                messageReceived();
                            }
                        });

                    }else{
                        Log.d(TAG,"ALGUM é nulo");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }


    /**
     * Builds a fresh adapter, layout manager and animator over messageList on every call, then
     * scrolls to the last item. It is always called right after an add, so messageList.size() - 1
     * is at least 0.
     */
    private void startNewMessages() {

        messageListAdapter =  new MessageListAdapter(getContext(),messageList,politicMySelf);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(messageListAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        messageListAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(messageList.size() - 1);
    }

    /**
     * Incremental path for live messages: the new message is the last list item, so only that
     * position is announced. Before any adapter exists, the full build is used instead.
     */
    private void messageReceived() {
        Log.d(TAG," VEIO MESSAGE RECEIVED");
        if (messageListAdapter == null) {
            startNewMessages();
            return;
        }
        messageListAdapter.notifyItemInserted(messageList.size() - 1);
        mRecyclerView.scrollToPosition(messageList.size() - 1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Live messages are heard only while the screen is resumed; any that arrive during a pause
        // are not added.
        if (socket != null)
            socket.off("newmeschat", newmeschat);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The socket is null until the waiting thread sets it; in that case the thread's runnable
        // attaches the listener instead.
        if (socket != null)
            socket.on("newmeschat", newmeschat);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the history listener in case its reply never came; newmeschat was already
        // removed in onPause.
        if (socket != null)
            socket.off("getChat", getMyChat);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private Activity getActivity(){
        return this;
    }

    private Context getContext(){
        return this;
    }
}
