/*
 * Screen with two cards. One starts another activity, and the other fetches a ranking over the
 * network and fills a RecyclerView with it. Each row opens a profile when tapped. Every tap first
 * passes isConnected, which shows a dialog and drops the action when the device is offline. The
 * fetch is handed to HttpRanking together with the IO scope, while the result is awaited and drawn
 * inside a coroutine on scopeMain.
 */
package dratatix.com.br.dratatix.activitys.ranking

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dratatix.com.br.dratatix.R
import dratatix.com.br.dratatix.ScopeCompose
import dratatix.com.br.dratatix.ScopeComposeMain
import dratatix.com.br.dratatix.Services.HttpRanking
import dratatix.com.br.dratatix.activitys.ProfileActivity
import dratatix.com.br.dratatix.adapters.AdapterRankings
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment
import dratatix.com.br.dratatix.domains.BasePolitic
import dratatix.com.br.dratatix.domains.Ranking
import dratatix.com.br.dratatix.utils.UtilsConnectivity
import kotlinx.coroutines.launch

/**
 * The rankings: the Forbes card opens ForbesActivity, the influencers card lists the most
 * influential politicians here (HttpRanking.politicsRankingAsync). Tapping one opens the profile.
 */
class RankingActivity : AppCompatActivity() {

    /** The request runs in scope (IO), the list is drawn in scopeMain; both end with the screen. */
    private val scope = ScopeCompose()
    private val scopeMain = ScopeComposeMain()
    /**
     * Assigned in onCreate before any click listener can fire; showRanking relies on that.
     */
    private lateinit var recyclerRanking: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ranking)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            title = "Rankings"
            setDisplayHomeAsUpEnabled(true)
        }

        recyclerRanking = findViewById(R.id.recycler_ranking)

        findViewById<View>(R.id.card_forbes).setOnClickListener {
            if (isConnected())
                startActivity(Intent(this, ForbesActivity::class.java))
        }

        findViewById<View>(R.id.mais_influentes).setOnClickListener {
            if (isConnected())
                // Each tap starts a new request, and on success the main-scope coroutine passes
                // the result to showRanking. Taps in quick succession can each redraw the list.
                scopeMain.launch { showRanking(HttpRanking.politicsRankingAsync(scope, this@RankingActivity).await()) }
        }
    }

    /**
     * When offline it shows the no-internet dialog and returns false. Callers then skip their
     * action, and nothing is retried.
     */
    private fun isConnected(): Boolean {
        if (!UtilsConnectivity.isConnected(this)) {
            InternetDialogFragment().show(supportFragmentManager, "internetDialog")
            return false
        }
        return true
    }

    /** A failed request gives a Ranking without politicians, which leaves the list as it was. */
    private fun showRanking(ranking: Ranking) {
        val politicos = ranking.politicos ?: return
        // The bar title becomes the ranking's name only when the server sent one; otherwise the
        // "Rankings" title from onCreate stays.
        ranking.name?.let { supportActionBar?.title = it }
        // The layout manager, animator and a fresh adapter are all set again on every successful
        // fetch.
        recyclerRanking.layoutManager = LinearLayoutManager(this)
        recyclerRanking.itemAnimator = DefaultItemAnimator()
        // Row taps come back through the adapter's OnClickForbes callback. INFLUENCERS selects the
        // adapter's mode for this list.
        recyclerRanking.adapter = AdapterRankings(politicos, this, AdapterRankings.INFLUENCERS, object : AdapterRankings.OnClickForbes {
            override fun clickForbesPolitic(politic: BasePolitic) {
                // Connectivity is checked again at tap time, since the list may have loaded long
                // before.
                if (!isConnected())
                    return
                // The politician travels under the "profile" extra, so BasePolitic has to be
                // Parcelable or Serializable for putExtra to accept it.
                startActivity(Intent(this@RankingActivity, ProfileActivity::class.java).putExtra("profile", politic))
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate arrives as android.R.id.home and behaves like Back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.onStop()
        scopeMain.onStop()
    }
}
