/*
 * Works the same way as ScopeCompose, but its coroutines run on the main-thread dispatcher under
 * one parent job that can be swapped out.
 */
package dratatix.com.br.dratatix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class ScopeComposeMain : CoroutineScope {
    private var parentJob = Job()

    override val coroutineContext: CoroutineContext
        // combine all the different contexts into one using `+`
        get() =  Dispatchers.Main + parentJob

    fun onStart() {
        parentJob = Job()
    }

    fun onStop() {
        // Cancels every coroutine started in this scope since the last onStart.
        parentJob.cancel()
    }
}
