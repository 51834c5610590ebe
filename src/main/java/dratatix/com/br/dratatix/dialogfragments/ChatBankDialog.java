/*
 * Shows a bank's chat over the shared Socket.IO socket from Aplicacao. onCreateDialog reads bankId
 * and gerente from the arguments, wires the send button, builds the "ms" listener and registers a
 * one-shot "chatBank" listener. onResume attaches "ms", registers "chatBank" again while chatId is
 * unset and asks the server for the history. onPause detaches both listeners. The history reply
 * sets chatId and fills messageList. Sent and received messages are appended to it on the UI
 * thread, and the RecyclerView is refreshed.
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
import dratatix.com.br.dratatix.adapters.MessageListAdapter;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Message;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatBankDialog extends DialogFragment {

    private ImageView backGroundImage;
    private EditText editText;
    private ImageButton button;

    private static final String TAG = "ChatBankDialog";

    /**
     * bankId and gerente come from the arguments. chatId stays null until the history reply, and
     * it controls both sending and the listener setup in onResume.
     */
    private String bankId, chatId, gerente;

    //SOCKET
    private Socket socket;
    /**
     * Kept as fields so that onPause can remove exactly these listener instances with off.
     */
    private Emitter.Listener getMyChat, newmeschat;

    //RECYCLERVIEW
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager layoutManager;

    private MessageListAdapter messageListAdapter;

    /**
     * The adapter is given this list, and each add is followed by an adapter refresh.
     */
    private List<Message> messageList = new ArrayList<>();

    private BasePolitic politicMySelf;

    /**
     * Supplies the current user (politicMySelf) and the shared socket.
     */
    private Aplicacao aplicacao = Aplicacao.getInstance();


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        View myView = layoutInflater.inflate(R.layout.frag_dialog_chat_sector, null, false);

        button = (ImageButton) myView.findViewById(R.id.button_chatbox_send);
        editText = (EditText) myView.findViewById(R.id.chat_edit_text);

        mRecyclerView = (RecyclerView) myView.findViewById(R.id.recyclerview_message_list);

        backGroundImage = (ImageView) myView.findViewById(R.id.background_imageview);

        Bundle bundle  = getArguments();
        // The fragment must be created with arguments; if getArguments() returns null, this line
        // throws.
        bankId = bundle.getString("bankId");
        gerente = bundle.getString("gerente");

        politicMySelf = aplicacao.getPoliticMe();
        socket = aplicacao.getSocket();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    final String mensagem = String.valueOf(editText.getText());
                    // An empty message, or one typed before the history reply, is not sent and
                    // stays in the field.
                    if(mensagem.isEmpty() || chatId == null){
                        return;
                    }

                    Log.d(TAG, mensagem);

                    JSONObject mJSONObject = new JSONObject();

                    //Para limpar o EditText
                    editText.setText("");

                    try {
                        mJSONObject.put("m", mensagem);
                        mJSONObject.put("f_n", politicMySelf.getFirstName());
                        mJSONObject.put("l_n", politicMySelf.getLastName());
                        // chatId is assigned only by the "chatBank" reply, so nothing is sent
                        // before that reply.
                        mJSONObject.put("to", chatId);
                        mJSONObject.put("token", politicMySelf.getSession());
                        // Payload: m is the text, f_n and l_n are the sender's names, to is the
                        // chat id and token is the session.
                        socket.emit("ms", mJSONObject);

                        // The own message is appended locally right away. An incoming own "ms"
                        // with the same text is then skipped while this is still the last item.
                        Message message = new Message();
                        message.setMessage(mensagem);
                        message.setPoliticId(politicMySelf.get_id());
                        message.setFirstName(politicMySelf.getFirstName());
                        message.setLastName(politicMySelf.getLastName());
                        // The local timestamp comes from Date.toString and is not the server's "d"
                        // string.
                        message.setCreatedAt(new Date().toString());

                        messageList.add(message);

                        // The click already runs on the UI thread, so this only queues the
                        // refresh, which rebuilds the adapter.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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

        newmeschat = new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                // The expected shape is {"_id":{"m":{"m","e_id","d","f_n","l_n"}}}, with the
                // message object nested under "_id".
                Log.d(TAG, String.valueOf(args[0]));

                try {
                    JSONObject jsonObject = ((JSONObject) args[0]).getJSONObject("_id");

                    if(!jsonObject.isNull("m")){
                        JSONObject mJSONObject = jsonObject.getJSONObject("m");

                        Message message = new Message();

                        // All five fields must be present and non-null; otherwise the message is
                        // only logged and dropped.
                        if(!mJSONObject.isNull("m") && !mJSONObject.isNull("e_id") && !mJSONObject.isNull("d") && !mJSONObject.isNull("f_n") && !mJSONObject.isNull("l_n")) {
                            message.setMessage(mJSONObject.getString("m"));
                            message.setPoliticId(mJSONObject.getString("e_id"));
                            message.setFirstName(mJSONObject.getString("f_n"));
                            message.setLastName(mJSONObject.getString("l_n"));
                            message.setCreatedAt(mJSONObject.getString("d"));

                            // The sender id is compared with the gerente id from the arguments,
                            // and a match sets cargo 0.
                            if (message.getPoliticId().equals(gerente)){
                                message.setCargo(0);
                                Log.d(TAG, "É O GERENTE");
                            }else{
                                Log.d(TAG, "NÃO É O GERENTE");
                            }

                            //Ignora a própria mensagem se for igual à última da lista
                            // The list and the adapter are read and updated only on the UI thread.
                            // messageReceived expects exactly one item appended at the end.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The message is appended if the list is empty, the sender is
                                    // someone else, or the text differs from the last item.
                                    // Example: the user sends "oi", it is appended locally, and
                                    // the server's echo with the user's id and "oi" is skipped. If
                                    // another message arrived in between, the echo is appended.
                                    if (messageList.isEmpty() || !message.getPoliticId().equals(politicMySelf.get_id()) || !messageList.get(messageList.size() - 1).getMessage().equals(message.getMessage())){
                                        messageList.add(message);
                                        messageReceived();
                                    }
                                }
                            });

                        }else{
                            Log.d(TAG, "ALGUM é nulo");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // once removes the listener after its first call. The assignment inside the call keeps the
        // instance in getMyChat for off.
        socket.once("chatBank", getMyChat = new Emitter.Listener(){

            @Override
            public void call(Object... args) {

                try {
                    JSONObject mMsgJSONObject = (JSONObject) args[0];

                    // If "_id" is missing, getString throws and chatId stays null, so sending
                    // stays blocked.
                    chatId = mMsgJSONObject.getString("_id");

                    if(!mMsgJSONObject.isNull("m")) {
                        JSONArray jsonArray = mMsgJSONObject.getJSONArray("m");

                        Log.d(TAG, String.valueOf(jsonArray.length()));

                        // Each valid history item is posted separately, and each post rebuilds the
                        // adapter through startNewMessages.
                        for (int i = 0; i < jsonArray.length(); i++){

                            JSONObject mJSONObject = jsonArray.getJSONObject(i);

                            Message message = new Message();

                            if (!mJSONObject.isNull("m") && !mJSONObject.isNull("e_id") && !mJSONObject.isNull("d") && !mJSONObject.isNull("f_n") && !mJSONObject.isNull("l_n")) {
                                message.setMessage(mJSONObject.getString("m"));
                                message.setPoliticId(mJSONObject.getString("e_id"));
                                message.setFirstName(mJSONObject.getString("f_n"));
                                message.setLastName(mJSONObject.getString("l_n"));
                                message.setCreatedAt(mJSONObject.getString("d"));

                                if(message.getPoliticId().equals(gerente)){
                                    // History messages from the gerente get cargo 1.
                                    message.setCargo(1);
                                }

                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        messageList.add(message);
                                        startNewMessages();
                                    }
                                });
                            } else {
                                Log.d(TAG, "ALGUM é nulo");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(myView);

        return builder.create();
    }

    /**
     * Creates a new adapter and layout manager on every call and scrolls to the last item. It is
     * called only after an add, so the position is at least 0.
     */
    private void startNewMessages(){

        messageListAdapter = new MessageListAdapter(getContext(), messageList, politicMySelf);

        layoutManager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(messageListAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        messageListAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(messageList.size() - 1);
    }

    /**
     * Runs startNewMessages instead when the adapter does not exist yet.
     */
    private void messageReceived() {
        if (messageListAdapter == null){
            startNewMessages();
            return;
        }
        // Example: with 3 items, position 2 is reported as inserted.
        messageListAdapter.notifyItemInserted(messageList.size() - 1);


        mRecyclerView.scrollToPosition(messageList.size() - 1);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Detaches both listeners so that a paused dialog neither receives messages nor handles a
        // late history reply.
        socket.off("ms", newmeschat);
        socket.off("chatBank", getMyChat);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The socket is read again from Aplicacao if it was null when the dialog was created.
        if (socket == null){
            socket = aplicacao.getSocket();
        }

        // Attached on every resume and removed in onPause, so at most one registration is active
        // at a time.
        socket.on("ms", newmeschat);
        // Until a history reply has set chatId, the listener removed in onPause is added again.
        if (chatId == null){
            // off before once keeps a single registration, because onCreateDialog already
            // registered this listener before the first onResume.
            socket.off("chatBank", getMyChat);
            socket.once("chatBank", getMyChat);
        }

        JSONObject jsonObject = new JSONObject();

        try{
            jsonObject.put("b_id", bankId);
            jsonObject.put("token", politicMySelf.getSession());
            // The request is sent on every resume, but the reply is handled only while getMyChat
            // is registered, which means only while chatId is null.
            socket.emit("chatBank", jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

}
