/*
 * Turns an Android Bitmap into JPEG bytes and sends it either to Firebase Storage or to an HTTP
 * endpoint as multipart/form-data. multipartRequest shrinks and heavily compresses the image,
 * starts an asynchronous putBytes upload and returns without waiting.
 * multipartRequestProfilePictur builds a multipart body by hand, with one file part followed by
 * one text part per map entry, posts it over HttpURLConnection and reads the reply through
 * convertStreamToString. The storage field is used only by multipartRequest.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.UploadTask;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class MultiPart2 {
    private final static String TAG = "multipart";

    FirebaseStorage storage = FirebaseStorage.getInstance();

    /**
     * The image is stored at images/<activityName>/<storageName>/<storageName>.jpg. Any exception
     * thrown while scaling, compressing or starting the upload is printed and swallowed, including
     * the NullPointerException from a null bitmap, and the method returns null on every path.
     */
    public String multipartRequest(String urlTo, Map<String, String> parms, String title, String description, String filename, Bitmap bitmap, final Context context, String activityName, String storageName) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // Doubles let the 0.9 factor compound without rounding at each step, so rounding
            // happens once, at the cast below.
            double alturaB = bitmap.getHeight();
            double larguraB = bitmap.getWidth();

            // shrink by 10% steps until the image fits 500x800 in either orientation
            while((alturaB > 500 || larguraB > 800) && (larguraB > 500 || alturaB > 800)){
                // Example: 1000 wide by 600 tall goes to 900x540, then 810x486, then 729x437.4,
                // where neither orientation is exceeded and the loop stops. An image already
                // within bounds skips the loop and keeps its size.
                alturaB = (alturaB * 0.9);
                larguraB = (larguraB * 0.9);
            }

            // The (int) cast truncates, so 478.3 becomes 478 pixels.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) larguraB, (int) alturaB, true);
            // Quality 10 on JPEG's 0–100 scale keeps the bytes small at a visible cost in detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, bos);

            byte[] data = bos.toByteArray();

            // putBytes returns at once with an UploadTask and the transfer completes later, so
            // upload failures never reach the catch block below.
            storage.getReference().child("images").child(activityName).child(storageName).child(storageName + ".jpg").putBytes(data)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                        }
                    });
        } catch (Exception uee) {
            uee.printStackTrace();
        }
        return null;
    }


    /**
     * readLine strips line terminators, so a multi-line body comes back joined with no separators.
     * On a read error the text gathered so far is returned, and the stream is closed either way.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Returns the response body, or null if any step throws, including an HTTP error status, a
     * null bitmap or map, or a null map value.
     */
    public String multipartRequestProfilePictur(String urlTo, Map<String, String> parms, String filepath, String filefield, Bitmap bitmap) {
        HttpURLConnection connection = null;
        DataOutputStream outputStream = null;
        String lineEnd = "\r\n";
        // twoHyphens prefixes every delimiter line and also ends the last one.
        String twoHyphens = "--";
        // The header uses this string as is, while each delimiter line prefixes two more hyphens,
        // giving eight hyphens before WebKitFormBoundary.
        String boundary = "------WebKitFormBoundary";
        try {

            URL url = new URL(urlTo);
            connection = (HttpURLConnection) url.openConnection();

            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);

            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("User-Agent", "Android Multipart HTTP Client 1.0");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            // Getting the output stream connects, so every setRequestProperty call must come
            // before this line.
            outputStream = new DataOutputStream(connection.getOutputStream());

            outputStream.writeBytes(twoHyphens + boundary + lineEnd);
            // writeBytes keeps only the low eight bits of each char, so filefield and filepath
            // arrive intact only when they stay within Latin-1.
            outputStream.writeBytes("Content-Disposition: form-data; name=\"" + filefield + "\"; filename=\"" + filepath + "\"" + lineEnd);
            String connstr="Content-Type: image/jpg";
            outputStream.writeBytes(connstr+lineEnd);
            outputStream.writeBytes(lineEnd);


            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            byte[] imageInByte = byteArrayOutputStream.toByteArray();
            outputStream.write(imageInByte);
            outputStream.writeBytes(lineEnd);

            // Text parts follow the file part in the map's iteration order; an empty map leaves
            // only the file part and the closing delimiter.
            Iterator<String> keys = parms.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = parms.get(key);
                outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                outputStream.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"" + lineEnd);
                String type="Content-Type: text/plain; charset=UTF-8";
                outputStream.writeBytes(type+lineEnd);
                outputStream.writeBytes(lineEnd);
                // The value is sent as UTF-8 bytes.
                outputStream.write(value.getBytes("UTF-8"));
                outputStream.writeBytes(lineEnd);
            }
            outputStream.writeBytes(twoHyphens + boundary+ twoHyphens + lineEnd);

            // Reading the status sends the request; getInputStream then throws for an error
            // status, which the catch turns into null.
            connection.getResponseCode();

            InputStream responseStream = connection.getInputStream();
            String response = convertStreamToString(responseStream);
            responseStream.close();

            return response;
        }
        catch (Exception uee) {
            uee.printStackTrace();
            return null;
        }
        finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
