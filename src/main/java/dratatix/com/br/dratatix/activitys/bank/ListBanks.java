/*
 * Lists the banks in which the logged-in user has an account, using the application's socket.io
 * connection instead of HTTP. onCreate prepares the recycler and starts a ConnectSocket thread.
 * That thread polls Aplicacao until a socket exists, registers a "bank" listener, and then emits a
 * "bank" request carrying the session token. The listener runs on the socket library's thread,
 * converts the JSON array with BankUtils, and posts the new adapter to the UI thread. Tapping a
 * bank opens BankActivity, and onDestroy removes the listener.
 */
package dratatix.com.br.dratatix.activitys.bank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.adapters.BankAdapter;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.BankUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListBanks extends AppCompatActivity
{
    private static final String TAG = "ListBanks";
    private BasePolitic politicMe;
    private Socket socket;
    private RecyclerView recyclerView;
    private BankAdapter bankAdapter;
    private Aplicacao aplicacao;
    /**
     * Volatile because the worker thread assigns it and onDestroy reads it on the main thread.
     */
    private volatile Emitter.Listener socketInvest;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_banks);
        aplicacao = Aplicacao.getInstance();
        // May still be null here; the log lines below only report which case happened, and the
        // worker thread fetches the socket again.
        socket = aplicacao.getSocket();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_banks);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getTheContext());
        recyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        politicMe = aplicacao.getPoliticMe();
        // Runs on its own thread because the waiting loop sleeps, which would otherwise block the
        // main thread.
        new Thread(new ConnectSocket()).start();

        if(socket !=null)
        {

            Log.d(TAG, "SOCKET NAO EH NULO");
        }
        else
        {
            Log.d(TAG, "SOCKET EH NULO");
        }
    }

    class ConnectSocket implements Runnable
    {
        @Override
        public void run()
        {
            // wait until the application has a socket connection
            while((socket = aplicacao.getSocket())==null)
            {
                Log.d(TAG, "SOCKET AINDA EH NULO");
                try
                {
                    // Polls every 100 ms; an interrupt is only logged and the loop keeps waiting.
                    Thread.sleep(100);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }

            }

            // Called on the socket library's thread, so any view work inside it must go through
            // runOnUiThread.
            socketInvest = new Emitter.Listener()
            {
                @Override
                public void call(Object... args)
                {
                    Log.d(TAG, String.valueOf(args[0]));
                    try
                    {
                        // A reply that is not a JSONArray throws ClassCastException, which is
                        // treated as the user having no bank account and shown as a long toast.
                        JSONArray jsonArray = (JSONArray) args[0];

                        setBanks(jsonArray);
                    }
                    catch (ClassCastException ex)
                    {
                        ex.printStackTrace();
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {

                                Toast.makeText(getTheContext(),"Você ainda não possui conta em nenhum banco",Toast.LENGTH_LONG).show();
                            }
                        });

                    }
                }
            };
            // The listener is registered before the request is emitted, so the reply has a handler
            // as soon as it arrives.
            socket.on("bank",socketInvest);

            JSONObject jsonObject = new JSONObject();

            try
            {
                // If the JSONException is thrown, it is only logged and no request is emitted, so
                // the list stays empty.
                jsonObject.put("token",politicMe.getSession());

                socket.emit("bank",jsonObject);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

        }
    }

    private void setBanks(JSONArray jsonArray)
    {
        List<Bank> banks = BankUtils.toListBank(jsonArray);
        // Logs the first bank only when the list is non-empty, since get(0) throws on an empty array.
        if (!banks.isEmpty())
        {
            Log.d(TAG, banks.get(0).getName());
        }
        // The adapter is built on the listener thread; only the setAdapter call is posted to the
        // UI thread.
        bankAdapter = new BankAdapter(this, banks, onClick());


        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                recyclerView.setAdapter(bankAdapter);
            }
        });

    }

    private BankAdapter.OnClick onClick()
    {
        return new BankAdapter.OnClick()
        {
            @Override
            public void clickButton(Bank bank)
            {
                Log.d(TAG, bank.getName());
                Intent intent = new Intent(getTheContext(),BankActivity.class);
                Log.d(TAG, bank.get_id());
                intent.putExtra("bankId", bank.get_id());
                // The same fixed "tipoUsuario" value of 1 is also sent by ListBanksSecto.
                intent.putExtra("tipoUsuario",1);
                startActivity(intent);

            }
        };
    }

    @Override
    protected void onDestroy()
    {
        // The listener is still null if the worker thread never got past its waiting loop, and
        // then there is nothing to remove.
        if (socket != null && socketInvest != null)
        {
            socket.off("bank", socketInvest);
        }
        super.onDestroy();
    }

    private Context getTheContext()
    {
        return this;
    }
}
