/*
 * Sends JSON requests over HTTP POST and hands back either the parsed reply or the raw reply text.
 * The two login methods send an id, plus an optional fm_t value, and turn the reply into a
 * BasePolitic through Utils. doPost and setUpUserGoogle send a string map as a JSON object and
 * return the reply text. googleGeoCode sends coordinates to a geocode service and turns the reply
 * into an Addr, and the package-private post helpers add the current session as "token". Every
 * call opens a fresh HttpURLConnection with 50-second timeouts, disconnects in a finally block,
 * and turns caught failures into null rather than throwing.
 */
package dratatix.com.br.dratatix.Services;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.domains.Addr;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.Utils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpService {

    private static final String TAG = "httpService";
    /**
     * The same 50 000 ms value is set twice on each connection: once as the limit for connecting
     * and once as the limit for each blocking read.
     */
    public static final int TIMEOUT_MILLIS  = 50000;

    private static boolean LOG_ON = false;


    /**
     * Returns the BasePolitic that Utils.toJSON builds from the reply, or null when id is null or
     * a caught exception occurs; only a malformed path escapes, because new URL runs before the
     * try.
     */
    public static BasePolitic doLogin(String path, String id,String token, Context context, String fmt) throws MalformedURLException {

        URL url = new URL(path);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");

            conn.setRequestMethod("POST");
            conn.setConnectTimeout( TIMEOUT_MILLIS );
            conn.setReadTimeout( TIMEOUT_MILLIS );
            conn.setDoOutput(true);
            conn.setDoInput(true);

            // The connection opens before the id check, so a null id still connects but sends no
            // body and returns null.
            conn.connect();

            if (id != null) {

                JSONObject data = new JSONObject();

                if (fmt != null)
                    data.put("fm_t", fmt);

                data.put("f_id", id);
                data.put("token", token);

                // DataOutputStream.writeBytes keeps only the low eight bits of each char, so the
                // JSON text goes out unchanged only for characters below 256.
                DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
                outputStream.writeBytes(data.toString());

                outputStream.flush();
                outputStream.close();

                Log.i(TAG, "STATUS: " + String.valueOf(conn.getResponseCode()));
                Log.i(TAG,  "MSG: " + conn.getResponseMessage());

                InputStream i =  null;

                // For status 400 and above the body comes from the error stream, so the server's
                // error reply is still read and passed to the parser.
                if (conn.getResponseCode() >= 400) {
                    Log.d(TAG, "Error code: " + conn.getResponseCode());
                    i = conn.getErrorStream();
                }

                else {
                    i = conn.getInputStream();
                }

                String t = Utils.toString(i, "utf8");
                Log.d(TAG, t);

                Log.d(TAG, "CALL UTILS.TOJSON");

                BasePolitic politic = Utils.toJSON(context, t);
                    if (politic != null)
                        Log.d(TAG, "Politico não é nulo" + politic.getFirstName());
                else
                    Log.d(TAG, "Politco é nulo");

                i.close();

                return politic;


            }

            // Reached only when id is null.
            return null;


        } catch (UnsupportedEncodingException uex) {
            uex.printStackTrace();
        } catch (ProtocolException pex) {
            pex.printStackTrace();
        } catch (IOException ioex) {
            ioex.printStackTrace();
        } catch (JSONException jex) {
            jex.printStackTrace();
        } finally {
            // Runs after each return inside the try as well, so the connection is released on
            // every path.
            if (conn != null)
                conn.disconnect();
        }

        return null;
    }

    /**
     * Same flow as doLogin against a fixed endpoint, sending g_id and the integer versionCode as c instead of
     * f_id and token.
     */
    public static BasePolitic doLoginGoogle(String id, int versionCode, Context context, String fmt) throws MalformedURLException {

        // The endpoint is fixed here and passed through Aplicacao.server before parsing, unlike
        // doLogin, which takes its path from the caller.
        URL url = new URL(Aplicacao.server("https://server.example/logingoogle"));
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");

            conn.setRequestMethod("POST");
            conn.setConnectTimeout( TIMEOUT_MILLIS );
            conn.setReadTimeout( TIMEOUT_MILLIS );
            conn.setDoOutput(true);
            conn.setDoInput(true);

            conn.connect();

            if (id != null) {

                JSONObject data = new JSONObject();
                Log.d(TAG, "FM_TT " + fmt);

                if (fmt != null) {
                    data.put("fm_t", fmt);
                }

                data.put("g_id", id);
                // versionCode goes into the JSON as a number, not a string.
                data.put("c", versionCode);

                DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
                outputStream.writeBytes(data.toString());

                outputStream.flush();
                outputStream.close();

                InputStream i =  null;

                if (conn.getResponseCode() >= 400) {
                    i = conn.getErrorStream();
                }

                else {
                    i = conn.getInputStream();
                }

                String t = Utils.toString(i, "utf8");
                Log.d(TAG, t);

                // When Utils.getResponseId reads 504 from the reply, a BasePolitic built with
                // "error" is returned instead of parsing, which lets callers tell this case apart
                // from the null returned for other failures.
                if (Utils.getResponseId(t) == 504) {
                    BasePolitic response = new BasePolitic("error");
                    return response;

                }

                BasePolitic politic = Utils.toJSON(context, t);
                i.close();

                // A null parse result is passed back as null.
                if (politic != null) {
                    Log.d("TheSession", "Politico não é nulo " + (politic.getSession() != 0));
                    Log.d("TheSession", "Politico não é nulo " + (Aplicacao.getInstance().getPoliticMe().getSession() != 0));

                    return politic;
                }

                else
                    return null;

            }

            return null;


        } catch (UnsupportedEncodingException uex) {
            uex.printStackTrace();
        } catch (ProtocolException pex) {
            pex.printStackTrace();
        } catch (IOException ioex) {
            ioex.printStackTrace();
        } catch (JSONException jex) {
            jex.printStackTrace();
        } finally {
            if (conn != null)
                conn.disconnect();
        }

        return null;
    }

    /**
     * Posts the map as JSON to the fixed account-creation endpoint and returns the raw reply text;
     * it returns null when urlType or data is null, or when a caught exception occurs.
     */
    public static String setUpUserGoogle(Map<String, String> data, String fmt, String urlType, Context context) throws IOException {

        String path = Aplicacao.server("https://server.example/newpoliticsgoogle");

        // Created outside the try, so a MalformedURLException reaches the caller through the
        // declared IOException.
        URL url = new URL(path);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();

            // Only whether urlType is null matters; its value is never compared.
            if (urlType != null) {

            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            conn.setRequestProperty("Accept", "application/json; charset=utf-8");
            conn.setRequestProperty("Accept-Charset", "UTF-8");

            conn.setRequestMethod("POST");
            conn.setConnectTimeout( TIMEOUT_MILLIS );
            conn.setReadTimeout( TIMEOUT_MILLIS );
            conn.setDoOutput(true);
            conn.setDoInput(true);

                conn.connect();

                InputStream i = null;
                BufferedWriter writer = null;

                // With a null map nothing is sent, and control leaves the if block and reaches the
                // final return null.
                if (data != null) {
                    JSONObject jObject = new JSONObject();

                    // Each entry is copied as a string value; with org.json, putting a null value
                    // removes the key, so null values are left out of the body.
                    for (String key : data.keySet()) {
                        Log.d(TAG, "KEY: " + key + " / Value " + data.get(key));
                        jObject.put(key, data.get(key));
                    }

                    // Unlike the login methods, the body is encoded as UTF-8, so characters above
                    // 255 survive.
                    writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                    writer.write(jObject.toString());

                    writer.flush();
                    writer.close();


                    if (conn.getResponseCode() >= 400) {
                        Log.d(TAG, "Error code: " + conn.getResponseCode());
                        i = conn.getErrorStream();
                    }

                    else {
                        i = conn.getInputStream();
                    }

                    Log.d(TAG, "CALL UTILS.TOSTRING");

                    String t = Utils.toString(i, "utf8");
                    Log.d(TAG, "VALOR DE RETORN SETUP: " + t);

                    // Every successful return is delayed by four seconds on the calling thread.
                    Thread.sleep(4000);

                    return t;
                }

            }

            else
                return null;


        } catch (JSONException jex) {
            jex.printStackTrace();
        } catch (Exception ex) {
            // any other failure yields null
        } finally {
            if (conn != null)
                conn.disconnect();
        }

        return null;
    }

    /**
     * Same flow as setUpUserGoogle but against the caller's path and without logging: it returns
     * the reply text, or null when urlType or data is null or a caught exception occurs.
     */
    public static String doPost(String path, Map<String, String> data, String fmt, String urlType, Context context) throws IOException {

        URL url = new URL(path);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();

            if (urlType != null) {

                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                conn.setRequestProperty("Accept", "application/json; charset=utf-8");
                conn.setRequestProperty("Accept-Charset", "UTF-8");

                conn.setRequestMethod("POST");
                conn.setConnectTimeout( TIMEOUT_MILLIS );
                conn.setReadTimeout( TIMEOUT_MILLIS );
                conn.setDoOutput(true);
                conn.setDoInput(true);

                conn.connect();

                InputStream i = null;
                BufferedWriter writer = null;

                if (data != null) {
                    JSONObject jObject = new JSONObject();

                    for (String key : data.keySet()) {
                        jObject.put(key, data.get(key));
                    }

                    writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                    writer.write(jObject.toString());

                    writer.flush();
                    writer.close();

                    // Error replies are returned as text too, so callers get the server's body
                    // whatever the status.
                    if (conn.getResponseCode() >= 400)
                        i = conn.getErrorStream();
                    else
                        i = conn.getInputStream();

                    String t = Utils.toString(i, "utf8");
                    // Here too, each successful return is delayed by four seconds.
                    Thread.sleep(4000);

                    return t;
                }

            }

            else
                return null;


        } catch (JSONException jex) {
            jex.printStackTrace();
        } catch (Exception ex) {
            // any other failure yields null
        } finally {
            if (conn != null)
                conn.disconnect();
        }

        return null;
    }

    /**
     * Returns the Addr that Utils.geoLocationToJson parses from the geocode reply; lastLoc is read
     * before the try, so a null location throws NullPointerException to the caller.
     */
    public static Addr googleGeoCode(Location lastLoc, String fmt, String urlType, Context context) throws MalformedURLException {

        // Coordinates are appended using Java's double formatting; for example latitude -23.5 and
        // longitude -46.6 give "latlng=-23.5,-46.6".
        String UrlGeolocation = Aplicacao.server("https://maps.googleapis.com/maps/api/geocode/json?")
                + "latlng="
                + lastLoc.getLatitude()
                + "," + lastLoc.getLongitude()
                + "&language=en&key=YOUR_API_KEY";

        URL url = new URL(UrlGeolocation);
        HttpURLConnection connection = null;
        InputStream i = null;

        try {
            connection = (HttpURLConnection) url.openConnection();

            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept-Charset", "UTF-8");

            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);

            connection.setDoInput(true);
            connection.setDoOutput(true);

            connection.connect();

            // Error bodies are handed to the same parser, which then yields a null address.
            if (connection.getResponseCode() >= 400)
                i = connection.getErrorStream();
            else
                i = connection.getInputStream();

            String data = Utils.toString(i, "utf8");
            Log.d(TAG, data);

            // Null is returned when the parser gives no address (it gives none for any status other
            // than "OK", OVER_QUERY_LIMIT included), and also when an IOException is caught.
            Addr addrAux = Utils.geoLocationToJson(data);

            if (addrAux != null) {
                return addrAux;
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (connection != null)
                connection.disconnect();
        }

        return null;
    }



    /** The status of a reply as Utils.getResponseId reads it; 0 when the request failed. */
    static int responseId(String reply) {
        // Checking for null first lets callers pass a failed post result directly and get 0
        // without calling Utils.
        return reply == null ? 0 : Utils.getResponseId(reply);
    }

    /** post(endpoint, body) below, with the body given as key, value, key, value... */
    static String post(String endpoint, Object... keyValues) {
        JSONObject body = new JSONObject();
        try {
            // Even positions are cast to String keys and odd positions become values; for example
            // post(e, "a", 1, "b", "x") sends {"a":1,"b":"x"} plus the token, and an odd count
            // throws ArrayIndexOutOfBoundsException at the last key.
            for (int i = 0; i < keyValues.length; i += 2)
                body.put((String) keyValues[i], keyValues[i + 1]);
        } catch (JSONException e) {
            // A key or value that JSONObject rejects returns null before any connection is made.
            return null;
        }
        return post(endpoint, body);
    }

    /**
     * What the Http* helpers share: POSTs body, with the player's session as "token", to
     * Aplicacao.ipBase + endpoint and returns the reply body; null on a failure.
     */
    static String post(String endpoint, JSONObject body) {
        HttpURLConnection conn = null;
        try {
            // The caller's body object is changed in place, and any "token" already in it is
            // overwritten; with no current politic, no token is added.
            BasePolitic me = Aplicacao.getInstance().getPoliticMe();
            if (me != null)
                body.put("token", me.getSession());
            // The URL is plain string concatenation, so any separator between ipBase and endpoint
            // must be in one of the two strings.
            conn = (HttpURLConnection) new URL(Aplicacao.ipBase + endpoint).openConnection();
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(TIMEOUT_MILLIS);
            conn.setReadTimeout(TIMEOUT_MILLIS);
            conn.setDoOutput(true);
            OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
            writer.write(body.toString());
            writer.close();
            // Unlike the public methods, an error status returns null without reading the error
            // stream.
            if (conn.getResponseCode() >= 400)
                return null;
            return Utils.toString(conn.getInputStream(), "utf8");
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }
}
