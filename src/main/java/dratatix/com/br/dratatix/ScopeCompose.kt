/*
 * Coroutine scope whose coroutines run on the IO dispatcher as children of one parent job that can
 * be swapped out.
 */
package dratatix.com.br.dratatix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class ScopeCompose : CoroutineScope {
    private var parentJob = Job()

    override val coroutineContext: CoroutineContext
        // combine all the different contexts into one using `+`
        get() =  Dispatchers.IO + parentJob

    fun onStart() {
        // A cancelled job cancels new children at once, so call this again after onStop before
        // launching.
        parentJob = Job()
    }

    fun onStop() {
        parentJob.cancel()
    }
}
