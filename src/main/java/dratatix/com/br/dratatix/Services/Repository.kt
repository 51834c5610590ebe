/*
 * Sends a JSON body by POST to the ranking server on the IO dispatcher and returns the full
 * response text as one string, or null on failure. Non-200 responses are read from the error
 * stream, so the caller still gets the server's error body.
 */
package dratatix.com.br.dratatix.Services

import dratatix.com.br.dratatix.Aplicacao

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class Repository {

    /** Tag used for logging. */
    val TAG: String = "COROUTINE"

    /**
     * Lines of the body are joined with no separator, which drops line breaks. Null comes back
     * when an exception is caught or the connection is not HTTP.
     */
    suspend fun makeRequestInfluencers(jsonBody: JSONObject): String? {
        // The URL is built outside the try, so a malformed address throws to the caller instead of
        // yielding null.
        var url = URL(Aplicacao.server("https://ranking-api.example/rankingpolitics"))
        return withContext(Dispatchers.IO) {
            val conn: URLConnection = url.openConnection()
            if (conn is HttpURLConnection) {
                conn.run {
                    requestMethod = "POST"
                    setRequestProperty("Content-Type", "application/json; utf-8");
                    setRequestProperty("Accept", "application/json")
                    doOutput = true
                }
                try {
                    // The body must be written and flushed before the response is requested.
                    // Closing the buffered writer also closes the connection's output stream.
                    OutputStreamWriter(conn.outputStream, Charsets.UTF_8).buffered().let {
                        it.write(jsonBody.toString())
                        it.flush()
                        it.close()
                    }

// Get the input stream from connection.
                    conn.connect()
                    val reader =
                        if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                            BufferedReader(InputStreamReader(conn.errorStream))
                        } else {
                            BufferedReader(InputStreamReader(conn.inputStream))
                        }
                    return@withContext reader.use { it.lineSequence().joinToString("") }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d(TAG, e.toString())
                } finally {
                    // Runs on both the success and failure paths; on success it runs after the
                    // reader has been closed.
                    conn.disconnect()
                }
            }
            return@withContext null
        }
    }
}
