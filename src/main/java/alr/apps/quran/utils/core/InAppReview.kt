/*
 * Asks the Google Play in-app review API for a review flow and, if that request succeeds, launches
 * the flow on the given activity; failures are only logged. Each call starts a fresh coroutine
 * scope on the main dispatcher. The results arrive through task listeners rather than through
 * suspension.
 */
package alr.apps.quran.utils.core

import alr.apps.quran.utils.debug.Debug

import android.app.Activity
import android.content.Context

import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object InAppReview {

    /**
     * Lazy so that logTag, declared on the next line, is set before Debug receives it.
     */
    private val debug by lazy { Debug(logTag) }
    private val logTag = javaClass.simpleName

    fun setupReview(context: Context, activity: Activity) {
        CoroutineScope(Dispatchers.Main).launch {
            // The catch covers only creating the manager and starting the request; the listeners
            // run later, outside it.
            try {
                val manager = ReviewManagerFactory.create(context)
                debug.d("setupReview()")
                val requestTask = manager.requestReviewFlow()

                requestTask.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        debug.e("addOnCompleteListenerIsSuccessful: $reviewInfo")
                        val flowTask = manager.launchReviewFlow(activity, reviewInfo)
                        flowTask.addOnCompleteListener { _ ->
                            debug.e("addOnCompleteListenerFlow: $reviewInfo")
                        }
                    } else {
                        handleFailure(task.exception)
                    }
                }
            } catch (e: Exception) {
                debug.e("Exception: $e")
            }
        }
    }

    private fun handleFailure(exception: Exception?) {
        debug.e("addOnCompleteListenerIsNotSuccessful: $exception")
        // A ReviewException carries an error code worth logging; any other exception, or null, is
        // logged as it is.
        if (exception is ReviewException) {
            val reviewErrorCode = exception.errorCode
            debug.e("reviewErrorCode: $reviewErrorCode")
        } else {
            debug.e("reviewErrorCode else: $exception")
        }
    }
}
