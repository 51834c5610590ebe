/*
 * Runs as an Android service that attaches event listeners to the application's shared Socket.IO
 * client, stores incoming party chat messages and profile changes in the local DB, and announces
 * events with custom toasts. onCreate loads party data and registers a local receiver for
 * new-party broadcasts. onStartCommand takes the socket from Aplicacao, installs the listeners,
 * reads the stored own profile and joins that party's chat through connectChat. Listener callbacks
 * may arrive off the main thread, so every toast is built inside a runnable posted to the
 * main-looper handler. onDestroy unregisters the receiver and removes the listeners, and the
 * static running flag lets other code ask whether an instance has started and not yet been
 * destroyed.
 */
package dratatix.com.br.dratatix.servicesreal;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.broadcasts.BroadCastNewPartido;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Message;
import dratatix.com.br.dratatix.domains.Partido;
import dratatix.com.br.dratatix.domains.Partidos;
import dratatix.com.br.dratatix.fragments.MyProfileFragment;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealTime extends Service {

    private static final String TAG = "RealTime";
    private final String urlGame = Aplicacao.server("https://game-server.example/");
    /**
     * Action of the local broadcast that chatMessageEvent sends for each complete chat message;
     * MENSAGEM_KEY names the extra that carries the raw JSON text of that message.
     */
    public static final String FILTRO_KEY = "RealTime_KEY";
    public static final String MENSAGEM_KEY = "RealTime_MENSAGEM_KEY";
    /**
     * Action that the BroadCastNewPartido receiver registered in onCreate listens for.
     */
    public static final String FILTRO_KEY_NEW_PARTIDO = "RealTime_KEY_NewPartido";
    /**
     * Holds the "m" array of the most recent "get new messages" payload; each such event
     * overwrites it before its loop reads it.
     */
    private JSONArray resultNewMessages;
    private Socket socket;
    private DB db;
    private Aplicacao aplicacao;
    private ArrayList<Message> messageList;
    private BroadCastNewPartido broadCastNewPartido;
    /**
     * Static, so it is shared by all instances and can be read without one. It is set true in
     * onStartCommand, not in onCreate, so it stays false between creation and the first start
     * command, and it goes back to false in onDestroy.
     */
    private static boolean running = false;
    /**
     * Cached own profile. startListeners fills it from db.getPolitic(0), while connectChat,
     * chatMessageEvent and startMessages replace it with aplicacao.getPoliticMe(). onStartCommand
     * stops the service when it is still null after startListeners.
     */
    private BasePolitic politicMySelf;

    {
        // Instance initializer that runs at construction, before onCreate, so aplicacao is set
        // before any lifecycle method or listener callback reads it.
        aplicacao = Aplicacao.getInstance();
    }


    /**
     * Started-only service: returning null means no client can bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs once per instance, before the first onStartCommand. db must be assigned here because
     * startListeners reads it when onStartCommand calls it. The receiver registered below is
     * unregistered in onDestroy with the same object.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "SERVICE WAS CREATED");
        db = DB.getInstance(getTheContext());
        Partidos.setPartidos(getTheContext());

        // The receiver is built with this service instance, taken from getTheContext().
        broadCastNewPartido = new BroadCastNewPartido(getTheContext());
        IntentFilter filter = new IntentFilter(FILTRO_KEY_NEW_PARTIDO);
        LocalBroadcastManager.getInstance(getTheContext()).registerReceiver(broadCastNewPartido, filter);

    }


    /**
     * May run several times for one instance. Each call re-reads the socket from Aplicacao,
     * reinstalls the listeners and rejoins the chat. When the socket is null, nothing is
     * registered, yet running stays true and the service is not stopped. The returned value is
     * whatever the base Service returns.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        running = true;
        Log.d(TAG, "RealTime on Start Command: " + startId);

        socket = Aplicacao.getInstance().getSocket();

        if (socket != null) {

            startListeners();
            // politicMySelf was just set from db.getPolitic(0) in startListeners. With no stored
            // profile, the service stops itself for this startId, and the listeners installed a
            // moment earlier stay until onDestroy removes them.
            if (politicMySelf == null) {
                stopSelf(startId);
                return super.onStartCommand(intent, flags, startId);
            }

            // A profile without a party keeps its listeners but joins no chat; newPartido can join
            // one later.
            if (politicMySelf.getPartido() != null) {
                connectChat(politicMySelf.getPartido().getNumero());
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Registers the service's listeners and refreshes the cached profile, but joins no chat.
     * Each event registered here must have a matching off() with the same listener instance in
     * stopListeners, which runs first here and again in onDestroy. Otherwise the listeners stay
     * on the shared socket after the service is gone.
     */
    public void startListeners() {
        if (socket != null) {
            stopListeners();
            socket.on("disconnect", iAmDisconnected);
            socket.on("chat message", chatMessageEvent);
            socket.on("get new messages", startMessages);
            socket.on("confirmVote", confirmedVote);
            socket.on("sabatinaFinal", sabatinaFinal);
            socket.on("indicadoParaSabatina", indicadoParaSabatina);
            socket.on("demitirse", demitirSe);
            socket.on("newnickname", newNickname);
            socket.on("myfreedoom", myFreedoom);
            // This is the same db.getPolitic(0) call that sabatinaFinal uses to load the own
            // profile.
            politicMySelf = db.getPolitic(0);
        }
    }

    /**
     * Removes every listener startListeners registers. Requires a non-null socket.
     */
    private void stopListeners() {
        socket.off("disconnect", iAmDisconnected);
        socket.off("chat message", chatMessageEvent);
        socket.off("get new messages", startMessages);
        socket.off("confirmVote", confirmedVote);
        socket.off("sabatinaFinal", sabatinaFinal);
        socket.off("indicadoParaSabatina", indicadoParaSabatina);
        socket.off("demitirse", demitirSe);
        socket.off("newnickname", newNickname);
        socket.off("myfreedoom", myFreedoom);
    }

    /**
     * Public entry point to join a given party's chat. It only logs and hands the number to
     * connectChat, which rebuilds the payload from the current profile.
     */
    public void newPartido(int numero) {
        Log.d(TAG, "VEIO NEW PARTIDO " + numero);
        Log.d(TAG, "Socket Connectado");
        connectChat(numero);
    }

    /**
     * Builds the join payload from aplicacao.getPoliticMe(), not from the cached field, and then
     * overwrites the field with that object. "start" is the local message count for the requested
     * party. For example, party 13 with 40 stored messages sends p=13 and start=40. A
     * JSONException from put leaves the join unsent and is only printed.
     */
    private void connectChat(int partidoNumber) {
        Log.d(TAG, "CONNECT CHAT");
        JSONObject partida = new JSONObject();
        try {
            politicMySelf = aplicacao.getPoliticMe();
            Log.d(TAG, "my nick name " + politicMySelf.getNickName());
            partida.put("_id", politicMySelf.get_id());
            partida.put("p", partidoNumber);
            partida.put("f_n", politicMySelf.getFirstName());
            partida.put("l_n", politicMySelf.getLastName());
            partida.put("n_n", politicMySelf.getNickName());
            partida.put("t_p", politicMySelf.getTreatmentPronoun());
            partida.put("g", politicMySelf.getGender());
            partida.put("start", db.getCount(partidoNumber));
            Log.d(TAG, partida.toString());
            // The Partido is resolved from the number and set on the in-memory profile only; this
            // method does not save it to the DB.
            Partido partido = Partidos.getSiglaByNumber(partidoNumber, getTheContext());
            politicMySelf.setPartido(partido);

            // While disconnected, the socket is connected and the join is queued until it opens.
            // Without a socket this call sends nothing, and a later call is needed.
            if (socket != null) {
                if (!socket.connected()) {
                    socket.connect();
                }
                socket.emit("connect chat", partida);
            }else {
                socket = aplicacao.getSocket();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Requires a non-null socket. It closes, disconnects and then connects the same client object,
     * so the listeners registered on it are kept.
     */
    public void reconnect(){
        socket.close();
        socket.disconnect();
        socket.connect();
    }


    /**
     * Returns the socket only while it reports connected and otherwise returns null, so callers
     * must check for null. The field itself must not be null here.
     */
    public Socket getSocket() {
        if (socket.connected()) {
            return socket;
        } else
            return null;
    }

    /**
     * The null check is needed because stopListeners dereferences socket without checking. It is
     * null when onStartCommand never ran or found no socket.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastNewPartido);


        if (socket != null){
            stopListeners();
        }
    }

    /**
     * Marks the own profile with account status 1 and saves it with true as the second argument of
     * db.save, on the callback's thread. The toast and the "novoCargo" preference flag are then
     * set on the main thread. args[0] is only logged.
     */
    Emitter.Listener myFreedoom = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BasePolitic politicMySelf = Aplicacao.getInstance().getPoliticMe();
            politicMySelf.setAccountStatus((byte) 1);
            db.save(politicMySelf, true, 0);
            

            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, String.valueOf(args[0]));
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.custom_toast, null);
                    TextView text = (TextView) layout.findViewById(R.id.name);
                    text.setText("Você acaba de receber uma saída livre da prisão");

                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.TOP, 0, 72);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    Preferencias pf = Preferencias.getPreferenciasInstance(getTheContext());
                    pf.salvarPreferencesBoolean("novoCargo", true);
                }
            });

        }
    };
    /**
     * Reads "_id" as a result code and shows a message for codes 4, 6, 1 and 2 only. For example,
     * _id 2 shows the success toast, and any other code shows nothing. Code 4 is tested apart from
     * the else-if chain, but no value matches both tests, so at most one toast appears. A payload
     * without "_id" shows nothing at all.
     */
    Emitter.Listener newNickname = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            final JSONObject root = (JSONObject) (args[0]);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!root.isNull("_id")) {

                        try {
                            int result = root.getInt("_id");
                            if (result == 4) {
                                PrintToast.print("Apelido já existe", getTheContext());
                            }

                            if (result == 6) {
                                PrintToast.print("Apelido não alterado.", getTheContext());
                            } else if (result == 1) {
                                Toast.makeText(getTheContext(), "Erro ao trocar de apelido. Entre em contato com o administrador.", Toast.LENGTH_LONG).show();
                            } else if (result == 2) {

                                PrintToast.print("Novo apelido alterado com sucesso", getTheContext());
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }

                    }
                }
            });

        }
    };

    /**
     * Does not parse the payload. It forwards the JSON text to MyProfileFragment's filter under
     * its BROAD_CAST_DEMITIRSE extra, and no handler is used because this path builds no view.
     */
    Emitter.Listener demitirSe = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject root = (JSONObject) (args[0]);
            Log.d(TAG, String.valueOf(root));

            Intent intent = new Intent(MyProfileFragment.FILTRO_KEY);
            intent.putExtra(MyProfileFragment.BROAD_CAST_DEMITIRSE, root.toString());
            LocalBroadcastManager.getInstance(getTheContext()).sendBroadcast(intent);
        }
    };

    /**
     * Sets the in-process flag on aplicacao.getPoliticMe() and saves it before the toast is
     * posted. The second argument of db.save comes from db.exist on the cached politicMySelf id in
     * "politic", so the result depends on that field rather than on mySelf.
     */
    Emitter.Listener indicadoParaSabatina = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, String.valueOf(args[0]));
            DB db = DB.getInstance(getTheContext());
            BasePolitic mySelf =  Aplicacao.getInstance().getPoliticMe();
            mySelf.setInProcessSabatina(true);
            db.save(mySelf, db.exist(politicMySelf.get_id(), "politic"), 0);
            handler.post(new Runnable() {
                @Override
                public void run() {

                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.custom_toast, null);
                    TextView text = (TextView) layout.findViewById(R.id.name);
                    text.setText("Você acaba de ser indicado para a sabatina para Ministro do Supremo.");

                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.TOP, 0, 72);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();

                }
            });

        }
    };

    /**
     * The payload is parsed on the main thread, inside the posted runnable. When "n" is present,
     * "sabatina" chooses the text, and both branches clear the in-process flag on the profile from
     * db.getPolitic(0) and save it the same way. When "n" is null or "sabatina" cannot be read,
     * the toast still shows, but with empty text.
     */
    Emitter.Listener sabatinaFinal = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Log.d(TAG, Arrays.toString(args));

            handler.post(new Runnable() {
                @Override
                public void run() {
                    JSONObject root = (JSONObject) (args[0]);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.custom_toast, null);
                    TextView text = (TextView) layout.findViewById(R.id.name);
                    String message = "";

                    if (!root.isNull("n")) {
                        try {
                            boolean sabatina = root.getBoolean("sabatina");
                            boolean isUpdate;
                            DB db = DB.getInstance(getTheContext());
                            BasePolitic myPolitic = db.getPolitic(0);
                            if (sabatina) {
                                message = "Você passou na sabatina e é o novo Ministro do Supremo.";
                                myPolitic.setInProcessSabatina(false);
                                isUpdate = db.exist(politicMySelf.get_id(), "politic");
                                db.save(myPolitic, isUpdate, 0);
                            } else {
                                message = "Você não passou na sabatina e não poderá ser Ministro do Supremo.";
                                myPolitic.setInProcessSabatina(false);
                                isUpdate = db.exist(politicMySelf.get_id(), "politic");
                                db.save(myPolitic, isUpdate, 0);
                            }
                        } catch (
                                JSONException ex
                                )

                        {
                            ex.printStackTrace();
                        }

                    }

                    text.setText(message);

                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.TOP, 0, 72);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();

                }
            });
        }
    };

    /**
     * Shows "<n>  votou em você" from the payload's "n". When "n" is null, the toast shows empty
     * text. The "novoCargo" preference is set to true either way.
     */
    Emitter.Listener confirmedVote = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Log.d(TAG, "Recebeu novo voto");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    JSONObject root = (JSONObject) (args[0]);
                    Log.d(TAG, root.toString());
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.custom_toast, null);
                    TextView text = (TextView) layout.findViewById(R.id.name);

                    String fullMessage = "";
                    if (!root.isNull("n")) {
                        try {
                            fullMessage = (root.getString("n") + "  votou em você");
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }

                    }

                    text.setText(fullMessage);

                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.TOP, 0, 72);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    Preferencias pf = Preferencias.getPreferenciasInstance(getTheContext());
                    pf.salvarPreferencesBoolean("novoCargo", true);
                }
            });
        }
    };
    /**
     * The intent is built with the raw JSON before any parsing. Only payloads with m, e_id, d, f_n
     * and l_n are saved. cargo defaults to 0, and the party comes from "p_n", else from the own
     * profile. For example, a payload without p_n from a member of party 13 is saved under 13.
     */
    Emitter.Listener chatMessageEvent = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            JSONObject root = (JSONObject) (args[0]);
            Log.d(TAG, String.valueOf(root));
            Intent intent = new Intent(FILTRO_KEY);
            intent.putExtra(MENSAGEM_KEY, root.toString());

            int cargoResult = 0;
            int partResult;
            try {

                final Message messageResult = new Message();

                if (!root.isNull("m") && !root.isNull("e_id") && !root.isNull("d")
                        && !root.isNull("f_n") && !root.isNull("l_n")) {


                    if (!root.isNull("cargo")) {
                        cargoResult = root.getInt("cargo");
                    }
                    messageResult.setMessage(root.getString("m"));
                    messageResult.setPoliticId(root.getString("e_id"));
                    messageResult.setFirstName(root.getString("f_n"));
                    messageResult.setLastName(root.getString("l_n"));
                    messageResult.setCreatedAt(root.getString("d"));
                    messageResult.setCargo(cargoResult);

                    // The DB field is reassigned to the same singleton before the count and save
                    // below.
                    db = DB.getInstance(getTheContext());

                    politicMySelf = aplicacao.getPoliticMe();
                    partResult = politicMySelf.getPartido().getNumero();

                    if (!root.isNull("p_n")) {
                        partResult = root.getInt("p_n");
                    }

                    // The position is one past the count stored for the message's party at this
                    // moment. For example, 12 stored messages means the new one is saved at 13.
                    int position = db.getCount(partResult);

                    messageResult.setPartidoNumber(partResult);
                    db.saveMessage(messageResult, ++position);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.custom_toast, null);
                            TextView text = (TextView) layout.findViewById(R.id.name);
                            text.setText(messageResult.getFirstName() + " " + messageResult.getLastName() + " - Nova mensagem");

                            Toast toast = new Toast(getApplicationContext());
                            toast.setGravity(Gravity.TOP, 0, 64);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();
                        }
                    });
                } else {
                    // incomplete messages are dropped without a broadcast
                    return;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Reached after a successful save and also after a caught exception, because both
            // catch blocks fall through. Only the incomplete-payload branch returns before this
            // point.
            LocalBroadcastManager.getInstance(getTheContext()).sendBroadcast(intent);
        }
    };


    /**
     * Returns the service itself, which serves as the Context for the DB, preferences, the
     * broadcast manager and the toasts.
     */
    public RealTime getTheContext() {
        return RealTime.this;
    }

    /**
     * Reports the static flag, so it reflects the last onStartCommand or onDestroy call rather
     * than whether the process or service is actually alive.
     */
    public static boolean isMyServiceRunning() {
        return running;
    }
    /**
     * Bound to the main looper so that posted runnables can inflate views and show toasts. The
     * listener fields above are created before it, but they read it only when called, which is
     * after construction.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Expects args[0] to be a JSONObject holding the "m" array and args[1] to be an Integer
     * position; a call with fewer than two args is ignored. "p" and "v" identify the president and
     * vice. A message from one of their ids gets cargo 1 or 2, and the vice check runs second, so
     * it wins if both ids match. All messages in one batch are saved with the same position and
     * the own party number. For example, args[1]=20 with three messages leads to three
     * saveMessage(..., 20) calls.
     */
    Emitter.Listener startMessages = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            try {
                Log.d(TAG, "CHAMA O START MESSAGES");
                Log.d(TAG, String.valueOf(args.length));
                Log.d(TAG, Arrays.toString(args));

                if(args.length < 2){
                    return;
                }

                Log.d(TAG, "Valor do count: "+args[1]);

                JSONObject root;
                try {
                    root = (JSONObject) (args[0]);
                }catch (Exception ex){
                    ex.printStackTrace();
                    return;
                }

                // getJSONArray throws when "m" is absent. The outer catch prints it, and nothing
                // is saved.
                JSONArray mensagens = root.getJSONArray("m");
                resultNewMessages = mensagens;
                int position;

                Log.d(TAG, String.valueOf(mensagens.length()));
                // The cast throws ClassCastException when args[1] is not an Integer. The generic
                // catch handles it after resultNewMessages was already replaced.
                position = (Integer) args[1];

                BasePolitic politicPresidente, politicVice;
                politicPresidente = null;
                politicVice = null;
                if (!root.isNull("p")) {
                    JSONObject presidente = root.getJSONObject("p");
                    politicPresidente = SectorsUtils.createOtherPolitics(presidente);
                }
                if (!root.isNull("v")) {
                    JSONObject vice = root.getJSONObject("v");
                    politicVice = SectorsUtils.createOtherPolitics(vice);
                }


                for (int i = 0; i < resultNewMessages.length(); i++) {
                    JSONObject jsonNewMessage = resultNewMessages.getJSONObject(i);
                    Message newMessage = new Message();

                    if (!jsonNewMessage.isNull("m") && !jsonNewMessage.isNull("e_id") && !jsonNewMessage.isNull("d")
                            && !jsonNewMessage.isNull("f_n") && !jsonNewMessage.isNull("l_n")) {
                        newMessage.setMessage(jsonNewMessage.getString("m"));
                        newMessage.setPoliticId(jsonNewMessage.getString("e_id"));
                        newMessage.setFirstName(jsonNewMessage.getString("f_n"));
                        newMessage.setLastName(jsonNewMessage.getString("l_n"));
                        newMessage.setCreatedAt(jsonNewMessage.getString("d"));

                        if (politicPresidente != null && politicPresidente.get_id().equals(newMessage.getPoliticId())) {
                            newMessage.setCargo(1);
                        }
                        if (politicVice != null && politicVice.get_id().equals(newMessage.getPoliticId())) {
                            newMessage.setCargo(2);
                        }
                        Log.d(TAG, newMessage.getFirstName() + " " + newMessage.getCargo());
                        politicMySelf = aplicacao.getPoliticMe();
                        newMessage.setPartidoNumber(politicMySelf.getPartido().getNumero());

                        db = DB.getInstance(getTheContext());
                        // Write-ahead logging is switched on again before every save inside the
                        // loop, not once per batch.
                        db.setWriteAheadLoggingEnabled(true);
                        db.saveMessage(newMessage, position);
                    } else {
                        Log.d(TAG, "ALGUM é nulo");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    };
    /**
     * Builds "<first> <last> desconectou." from f_n and l_n. When either name is null, the text is
     * " desconectou.", starting with a space, and it is shown briefly at the top on the main
     * thread.
     */
    Emitter.Listener userDisconnected = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "VEIO NO USER DISCONNECTED");
            JSONObject root = (JSONObject) (args[0]);
            String fullName = "";


            if (!root.isNull("f_n") && !root.isNull("l_n")) {

                try {
                    fullName += root.getString("f_n") + " " + root.getString("l_n");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            final String finalFullName = fullName + " desconectou.";

            handler.post(new Runnable() {
                @Override
                public void run() {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.custom_toast, null);
                    TextView text = (TextView) layout.findViewById(R.id.name);
                    text.setText(finalFullName);

                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.TOP, 0, 64);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                }
            });
        }
    };
    /**
     * Handles the socket's disconnect event by logging it. No field changes and no reconnection is
     * attempted here.
     */
    Emitter.Listener iAmDisconnected = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "DISCONNECT");
            handler.post(new Runnable() {
                @Override
                public void run() {


                }
            });
        }
    };
    /**
     * Same flow as userDisconnected but with the suffix " está online". With both names present,
     * the text is, for example, "Ana Souza está online".
     */
    Emitter.Listener userConnected = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Log.d(TAG, "VEIO NO NEW USER");
            JSONObject root = (JSONObject) (args[0]);
            String fullName = "";

            if (!root.isNull("f_n") && !root.isNull("l_n")) {

                try {
                    fullName += root.getString("f_n") + " " + root.getString("l_n");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            final String finalFullName = fullName + " está online";

            handler.post(new Runnable() {
                @Override
                public void run() {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.custom_toast, null);
                    TextView text = (TextView) layout.findViewById(R.id.name);
                    text.setText(finalFullName);

                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.TOP, 0, 64);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                }
            });
        }
    };
    public void logMensagem(String erro){

    }

}
