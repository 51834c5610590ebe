/*
 * Fetches ranking data by sending a POST to the ranking server through HttpURLConnection, then
 * turns the response text into a Ranking with RankingUtils. getForbes blocks the calling thread,
 * while the other two run inside a caller's ScopeCompose through async, so an onStop on that scope
 * cancels their Deferred results. Each address is passed through Aplicacao.server before use.
 * getForbes and politicsRankingAsync print and swallow MalformedURLException and IOException;
 * influencersRanking lets exceptions surface on await.
 */
package dratatix.com.br.dratatix.Services

import android.content.Context
import android.util.Log
import dratatix.com.br.dratatix.Aplicacao
import dratatix.com.br.dratatix.ScopeCompose
import dratatix.com.br.dratatix.domains.Ranking
import dratatix.com.br.dratatix.utils.RankingUtils
import dratatix.com.br.dratatix.utils.Utils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object HttpRanking {

    private val aplicacao = Aplicacao.getInstance()
    private const val TAG = "HttpRanking"
    private const val TIME_OUT = 15000

    @JvmStatic
    fun getForbes(context: Context): Ranking? {
        var ranking: Ranking? = null
        val politicMe = Aplicacao.getInstance().politicMe
        val address =
            Aplicacao.server("https://ranking-api.example/forbesjson")
        val url: URL
        try {
            url = URL(address)
            val connection = url.openConnection() as HttpURLConnection
            connection.setRequestProperty("accept", "text/html")
            connection.requestMethod = "POST"
            connection.connect()
            // Only codes strictly above 400 take this branch, so a 400 response goes on to read
            // the input stream.
            if (connection.responseCode > 400) {
                Log.d(TAG, "Error stream: " + connection.errorStream)
            } else {
                val response = Utils.toString(connection.inputStream, "utf8")
                Log.d(TAG, response)
                // A body equal to the JSON string literal "expired", quotes included, leaves
                // ranking null instead of being parsed.
                if (response != "\"expired\"") {
                    ranking = RankingUtils.ToRanking(response, context)
                }
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ranking
    }

    /**
     * The returned Deferred belongs to the caller's scope. It reads the whole body only to log it
     * and completes with a newly constructed Ranking().
     */
    suspend fun influencersRanking(context: Context, parentScope: ScopeCompose): Deferred<Ranking> =
        parentScope.async {
            val url = URL(Aplicacao.server("https://ranking-api.example/rankingpolitics"))
            // ScopeCompose already runs on Dispatchers.IO, so this switch keeps the same thread
            // pool.
            val conn = withContext(Dispatchers.IO) {
                url.openConnection()
            } as HttpURLConnection
            conn.requestMethod = "POST"
            val wr = OutputStreamWriter(conn.outputStream)

            Log.d(TAG, "URL: $url")
            // Reading responseCode sends the request and waits for the status line, so the
            // connection is made here.
            Log.d(TAG, "Response code: " + conn.responseCode)

// Get the response
            val ranking = BufferedReader(InputStreamReader(conn.inputStream)).use { rd ->
                val sb = StringBuffer()
                var line: String?

                while (rd.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                rd.close()

                Log.d(TAG, "Response: $sb")
                Ranking()
            }
            return@async ranking
        }

    /**
     * Unlike getForbes, this reads the input stream even after an error code. It returns the
     * default Ranking() when that read fails or the body is "expired".
     */
    suspend fun politicsRankingAsync(parentScope: ScopeCompose, context: Context): Deferred<Ranking> {
        return parentScope.async {

            // Because ranking starts as a default Ranking, await never yields null.
            var ranking = Ranking()
            val politicMe = Aplicacao.getInstance().politicMe
            val address =
                Aplicacao.server("https://ranking-api.example/rankingpolitics")
            val url: URL
            try {
                url = URL(address)
                val connection = url.openConnection() as HttpURLConnection
                connection.setRequestProperty("accept", "text/html")
                connection.requestMethod = "POST"
                connection.connect()
                if (connection.responseCode > 400) {
                    Log.d(TAG, "Error stream: " + connection.errorStream)
                }
                val response = Utils.toString(connection.inputStream, "utf8")
                Log.d(TAG, response)
                if (response != "\"expired\"") {
                    ranking = RankingUtils.ToRanking(response, context)
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return@async ranking
        }
    }


}
