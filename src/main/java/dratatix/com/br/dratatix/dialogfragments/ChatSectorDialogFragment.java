/*
 * Shows a sector chat dialog that runs over the application's shared socket. Each resume listens
 * for "ms" messages, arms a one-time "getSecChat" listener and emits "joinChat" with the sector
 * type and session token. The "getSecChat" reply sets chatId and loads the history into
 * messageList; only after that does the send button emit "ms" messages addressed to that chat.
 * Incoming messages are parsed on the socket's thread and appended on the UI thread, and the echo
 * of one's own last message is skipped. Pausing removes both listeners, so messages that arrive
 * while paused are not added.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.adapters.MessageListAdapter;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Message;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatSectorDialogFragment extends DialogFragment {
    private static final String TAG = "ChatSectorDialog";

    // imagens e views utilizadas
    private ImageView backGroundImage;
    private EditText editText;
    private ImageButton button;
    private RecyclerView mRecyclerView;

    // utilitario do chat
    private MessageListAdapter messageListAdapter;
    /**
     * Shared by the send button and both socket listeners. The adapter renders this same list, so
     * it is changed only on the UI thread, each add followed by a refresh.
     */
    private List<Message> messageList = new ArrayList<>();
    /**
     * Replaced by a new LinearLayoutManager on every startNewMessages call.
     */
    private RecyclerView.LayoutManager layoutManager;

    private BasePolitic politicMySelf;
    /**
     * Filled from the "getSecChat" reply. Nothing is sent before that reply.
     */
    private String chatId;
    /**
     * The application singleton supplies both the socket and the signed-in politician used for
     * names, id and session token.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();
    /**
     * The decoded string form is what joinChat sends as "s_t", while sectorId is used only to load
     * the background image.
     */
    private String sectorType;
    private String sectorId;

    // socket
    private Socket socket;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater =  LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.frag_dialog_chat_sector,null,false);
        button = view.findViewById(R.id.button_chatbox_send);
        editText = view.findViewById(R.id.chat_edit_text);
        mRecyclerView = view.findViewById(R.id.recyclerview_message_list);
        backGroundImage = view.findViewById(R.id.background_imageview);

        Bundle args = getArguments();
        // Requires arguments with an int "sectorType" and a string "sectorId"; with no arguments
        // getArguments() returns null and this line throws.
        int sectrTp = args.getInt("sectorType");
        // The raw int is still used below for the image download; only the decoded string goes to
        // the server.
        sectorType = SectorsUtils.uncodedSector(sectrTp);
        sectorId = args.getString("sectorId");
        // carrega a imagem conforme o sectorType e o sectorId
        ImageHelp.downloadImageChat(sectrTp,sectorId,getContext(),backGroundImage,null);
        Log.d(TAG, "THE SECTOR TYPE " + sectorType);
        politicMySelf = aplicacao.getPoliticMe();

        // Only "getSecChat" is registered here; "ms" is attached in onResume so that it follows
        // the pause/resume cycle.
        socket = aplicacao.getSocket();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String mymessage = String.valueOf(editText.getText());
                // Empty text or a missing chat id returns early and leaves the typed text in the
                // field.
                if(mymessage.isEmpty() || chatId == null){
                    return;
                }
                try {
                    Log.d(TAG,mymessage);
                    final JSONObject msjson = new JSONObject();
                    // The field is cleared before the payload is built; the text lives on in
                    // mymessage for the local copy.
                    editText.setText("");

                    try {
                        // Payload keys: "m" text, "f_n"/"l_n" sender names, "to" the chat id,
                        // "token" the session.
                        msjson.put("m",mymessage);
                        msjson.put("f_n",politicMySelf.getFirstName());
                        msjson.put("l_n",politicMySelf.getLastName());
                        msjson.put("to",chatId);
                        msjson.put("token",politicMySelf.getSession());

                        socket.emit("ms",msjson);

                        // The own message is appended locally right away. The server echo is then
                        // dropped by newmeschat because it is own and its text matches the last entry.
                        final Message message = new Message();
                        message.setMessage(mymessage);
                        message.setPoliticId(politicMySelf.get_id());
                        message.setFirstName(politicMySelf.getFirstName());
                        message.setLastName(politicMySelf.getLastName());
                        // The local timestamp is Date.toString(), whereas received messages keep
                        // the server's "d" string exactly as given.
                        message.setCreatedAt(new Date().toString());

                        messageList.add(message);
                        // The click already runs on the UI thread, so runOnUiThread executes the
                        // refresh immediately.
                        getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // The full rebuild is used here rather than messageReceived's
                                // single-item insert.
                                startNewMessages();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }catch (StringIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
        });
        // declarando os chats
        newmeschat = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG,String.valueOf(args[0]));
                try {
                    JSONObject object = (JSONObject)args[0];
                    // A payload without "_id" throws JSONException, which is caught below and only
                    // logged.
                    JSONObject mObject = object.getJSONObject("_id");
                    // When "_id" has no "m", the event is ignored without a log entry.
                    if(!mObject.isNull("m")){
                        mObject = mObject.getJSONObject("m");
                        Message message = new Message();
                        // If any of the five fields is absent or null, the message is logged and
                        // dropped.
                        if(mObject.isNull("m") || mObject.isNull("e_id") || mObject.isNull("d") || mObject.isNull("f_n") || mObject.isNull("l_n")){
                            Log.d(TAG,"ALGUM é nulo");
                        }else {
                            message.setMessage(mObject.getString("m"));
                            message.setPoliticId(mObject.getString("e_id"));
                            message.setFirstName(mObject.getString("f_n"));
                            message.setLastName(mObject.getString("l_n"));
                            message.setCreatedAt(mObject.getString("d"));
                            // The flag is computed here so the posted Runnable only compares text.
                            final boolean ownEcho = mObject.getString("e_id").equals(politicMySelf.get_id());
                            // adicionar uma menssagem no UI
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // This is -1 on an empty list, but the isEmpty check below
                                    // short-circuits before get is reached.
                                    int index = messageList.size()-1;
                                    // ignora a mensagem repetida da última enviada
                                    if(messageList.isEmpty() || !ownEcho || !messageList.get(index).getMessage().equals(message.getMessage())){
                                        messageList.add(message);
                                        // Notifies a single insert, or builds the adapter if none
                                        // exists yet.
                                        messageReceived();
                                    }
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Expects {"_id": chat id, "m": [messages with the same five fields]}.
        getMyChat = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG,String.valueOf(args[0]));
                try {
                    JSONObject object = (JSONObject)args[0];
                    // chatId is set before the history is parsed, so sending is enabled even if a
                    // later entry fails to parse.
                    chatId = object.getString("_id");
                    Log.d(TAG,chatId);
                    // A null or absent "m" means no history: only the chat id is taken.
                    if(object.isNull("m")){
                    }else {
                        JSONArray array =object.getJSONArray("m");
                        Log.d(TAG,String.valueOf(array.length()));
                        for(int i = 0;i < array.length();i++){
                            JSONObject mObject = array.getJSONObject(i);
                            Message message = new Message();
                            // Only the incomplete entry is skipped; the loop continues with the
                            // rest.
                            if(mObject.isNull("m") || mObject.isNull("e_id") || mObject.isNull("d") || mObject.isNull("f_n") || mObject.isNull("l_n")){
                                Log.d(TAG,"ALGUM é nulo");
                            }else {
                                message.setMessage(mObject.getString("m"));
                                message.setPoliticId(mObject.getString("e_id"));
                                message.setFirstName(mObject.getString("f_n"));
                                message.setLastName(mObject.getString("l_n"));
                                message.setCreatedAt(mObject.getString("d"));
                                // Each entry posts its own Runnable, and they run in posting
                                // order; n entries mean n adapter rebuilds.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        messageList.add(message);
                                        startNewMessages();
                                    }
                                });
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        // onResume removes this registration before re-adding it, so the two calls leave a single
        // listener.
        socket.once("getSecChat",getMyChat);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        // The dialog has only the custom view and no AlertDialog buttons.
        return builder.create();
    }

    /**
     * Recreates the adapter and layout manager over the same messageList, then scrolls to the last
     * item; every caller adds an item first, so the position is at least 0.
     */
    private void startNewMessages(){

        messageListAdapter = new MessageListAdapter(getContext(), messageList,politicMySelf);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(messageListAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        messageListAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(messageList.size()-1);
    }

    /**
     * The fast path for received messages falls back to the full setup when no history or send has
     * built an adapter yet.
     */
    private void messageReceived(){
        if(messageListAdapter == null){
            startNewMessages();
            return;
        }
        // The new message is always at the end of the list, so the last index is the inserted
        // position.
        messageListAdapter.notifyItemInserted(messageList.size()-1);
        mRecyclerView.scrollToPosition(messageList.size()-1);
    }

    /**
     * Both listeners are assigned in onCreateDialog and used by onResume and onPause; that order
     * holds because the dialog is created before the fragment resumes.
     */
    private Emitter.Listener newmeschat;
    private Emitter.Listener getMyChat;

    @Override
    public void onPause() {
        super.onPause();
        // Removing "getSecChat" has no effect once the one-time listener has already fired.
        socket.off("ms",newmeschat);
        socket.off("getSecChat",getMyChat);
    }

    /**
     * Re-adds "ms" and re-sends joinChat on every resume; "getSecChat" is re-added until a
     * history reply has set chatId.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where the application had no socket when the dialog was created.
        if(socket == null){
            socket = aplicacao.getSocket();
        }
        socket.on("ms",newmeschat);
        if(chatId == null){
            // Removing before re-adding keeps the listener from stacking, since on the first
            // resume the registration from onCreateDialog is still attached.
            socket.off("getSecChat",getMyChat);
            socket.once("getSecChat",getMyChat);
        }
        JSONObject object = new JSONObject();
        try {
            object.put("s_t",sectorType);
            object.put("token",politicMySelf.getSession());
            // Sent on every resume, after the listeners above are in place, so a reply cannot
            // arrive before its handler exists.
            socket.emit("joinChat",object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
