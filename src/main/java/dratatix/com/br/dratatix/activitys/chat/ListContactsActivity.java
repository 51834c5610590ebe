/*
 * Lists the user's chats as contacts, newest last message first, and opens ChatContacts for a
 * tapped one. On create it registers a "getContatos" listener and emits "getContatos" with the
 * session token, but only if the application's socket is already connected. The reply array is
 * parsed off the UI thread into Contato objects appended to listContatos. The UI thread then sorts
 * that list and installs a new adapter, and the listener is removed in onDestroy.
 */
package dratatix.com.br.dratatix.activitys.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.adapters.AdapterContatos;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Contato;
import dratatix.com.br.dratatix.domains.Message;
import dratatix.com.br.dratatix.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListContactsActivity extends AppCompatActivity {

    private static final String TAG = "listContacts";

    private RecyclerView recyclerView;
    private Socket socket;
    private Aplicacao aplicacao = Aplicacao.getInstance();
    private Emitter.Listener getContatos;
    /**
     * Filled by the getContatos handler, then sorted and handed to the adapter on the UI thread.
     */
    private List<Contato> listContatos = new ArrayList<>();
    private AdapterContatos adapterContatos;
    private BasePolitic politicMe;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_contacts);

        recyclerView = (RecyclerView)findViewById(R.id.recycler_view_contatos);

        socket = aplicacao.getSocket();
        politicMe = aplicacao.getPoliticMe();

        getContatos = new Emitter.Listener() {
            @Override
            public void call(Object... args) {

                try {

                    // The reply must be a JSONArray of chats; a reply of any other type reaches
                    // the ClassCastException catch, and nothing is listed.
                    JSONArray jsonArray = (JSONArray)args[0];
                    JSONObject jsonObject;
                    JSONArray array;
                    JSONObject jsonObject1;
                    for (int c = 0; c < jsonArray.length(); c++){
                        // a malformed contact is skipped, the rest are still listed
                        try {
                            jsonObject = jsonArray.getJSONObject(c);
                            Contato contato = new Contato();
                            // A contact with no last message (no "_id", or a missing or empty "m")
                            // is not listed.
                            if (jsonObject.isNull("_id") == false){
                                contato.setChatId(jsonObject.getString("_id"));

                                if (jsonObject.isNull("t") == false)
                                    contato.setContatoType(jsonObject.getInt("t"));


                                if (jsonObject.isNull("m") == false){
                                    // Every element of "m" overwrites the contact's last message,
                                    // so the final element is the one kept.
                                    array = jsonObject.getJSONArray("m");
                                    for (int i = 0; i < array.length(); i++){
                                        jsonObject1 = array.getJSONObject(i);
                                        Message message = new Message();
                                        // Fields absent from the entry stay unset on the Message,
                                        // which is kept as is.
                                        if (jsonObject1.isNull("e_id") == false)
                                            message.setPoliticId(jsonObject1.getString("e_id"));

                                        if (jsonObject1.isNull("f_n") == false)
                                            message.setFirstName(jsonObject1.getString("f_n"));
                                        if (jsonObject1.isNull("l_n") == false)
                                            message.setLastName(jsonObject1.getString("l_n"));
                                        if (jsonObject1.isNull("d") == false)
                                            message.setCreatedAt(jsonObject1.getString("d"));
                                        if (jsonObject1.isNull("m") == false)
                                            message.setMessage(jsonObject1.getString("m"));
                                        if (jsonObject1.isNull("r") == false)
                                            message.setReaded(jsonObject1.getBoolean("r"));

                                        contato.setLastMessage(message);
                                    }
                                }

                                // Each member is nested as ids[b]._id with its own "_id", "f_n"
                                // and "l_n". The contact takes the names of a member whose id
                                // differs from the user's own, and the last such member if there
                                // are several.
                                if (jsonObject.isNull("ids") == false){
                                    JSONArray ids = jsonObject.getJSONArray("ids");
                                    for (int b = 0; b < ids.length(); b++){
                                        JSONObject idObject = ids.getJSONObject(b);
                                        if (idObject.isNull("_id") == false){
                                            JSONObject contObject = idObject.getJSONObject("_id");
                                            // These reads have no null check, so a member object
                                            // missing "_id", "f_n" or "l_n" throws, and the inner
                                            // catch skips the whole contact.
                                            String id = contObject.getString("_id");
                                            BasePolitic basePolitic = new BasePolitic(id);
                                            String f_n = contObject.getString("f_n");
                                            basePolitic.setFirstName(f_n);
                                            String l_n = contObject.getString("l_n");
                                            basePolitic.setLastName(l_n);

                                            if (id.equals(politicMe.get_id()) == false){
                                                contato.setFirstName(basePolitic.getFirstName());
                                                contato.setLastName(basePolitic.getLastName());
                                            }

                                        }
                                    }
                                }
                            }

                            if (contato.getLastMessage() != null)
                                listContatos.add(contato);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // An empty or fully skipped reply changes nothing on screen.
                    if (listContatos.size() > 0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<Contato> listContatosTemp = new ArrayList<>();
                                Long dateLong;
                                Long dateLongAux;
                                Contato contato;
                                DateHelper dateHelper = DateHelper.getInstance();
                                // Exchange sort into descending order of the milliseconds
                                // DateHelper gives for each last message's createdAt. Position c
                                // takes any later contact with a newer time; for example, times
                                // 10, 30, 20 become 30, 10, 20 after c=0 and 30, 20, 10 after c=1.
                                for (int c = 0; c < listContatos.size(); c++){
                                    dateLong = dateHelper.getMilleSeconds(listContatos.get(c).getLastMessage().getCreatedAt());
                                    for (int i = c + 1; i < listContatos.size(); i++){
                                        dateLongAux = dateHelper.getMilleSeconds(listContatos.get(i).getLastMessage().getCreatedAt());
                                        if (dateLongAux > dateLong){
                                            contato = listContatos.get(c);
                                            listContatos.set(c,listContatos.get(i));
                                            listContatos.set(i,contato);
                                            dateLong = dateLongAux;
                                        }
                                    }
                                }
                                // A new adapter is built over listContatos each time a non-empty
                                // reply arrives.
                                adapterContatos = new AdapterContatos(listContatos,getTheContext(),onClickContatos());
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getTheContext());
                                recyclerView.setLayoutManager(layoutManager);
                                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                                recyclerView.setItemAnimator(itemAnimator);
                                recyclerView.setAdapter(adapterContatos);
                            }
                        });
                    }
                }catch (ClassCastException e){
                    e.printStackTrace();
                }

            }
        };

        // Only an already connected socket is asked; otherwise no request is made and the list
        // stays empty.
        if (socket.connected() == true){

            // Registered before the emit, so the reply cannot arrive unheard.
            socket.on("getContatos",getContatos);

            try {
                JSONObject jsonObject =  new JSONObject();
                jsonObject.put("token",politicMe.getSession());
                socket.emit("getContatos",jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }




    }


    @Override
    protected void onDestroy() {
        socket.off("getContatos", getContatos);
        super.onDestroy();
    }

    /**
     * Tap handler given to the adapter; the chat id and name it reports become the extras that
     * ChatContacts reads in onCreate.
     */
    AdapterContatos.OnClickContatos onClickContatos(){
        return new AdapterContatos.OnClickContatos() {
            @Override
            public void onClick(String chatId, String chatName) {
                Intent intent = new Intent(getTheContext(), ChatContacts.class);
                intent.putExtra("chatId",chatId);
                intent.putExtra("chatName",chatName);
                startActivity(intent);
            }
        };
    }

    private Context getTheContext(){
        return this;
    }
}
