/*
 * Starts collecting a ConstraintsChecker's state flow for one work spec on the given dispatcher,
 * handing each state to the listener.
 */
package constraints

import androidx.work.Logger
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.work2.WorkConstraintsInfo
import otp.core.ConstraintsChecker

internal fun ConstraintsChecker.trackConstraints(
    spec: WorkConstraintsInfo,
    dispatcher: CoroutineDispatcher,
    listener: OnConstraintsStateChangedListener,
): Job = Job().apply {
    // Adding the new Job to the scope's context makes it the parent, so cancelling the returned
    // Job stops the collection.
    CoroutineScope(dispatcher + this).launch {
        // Inside launch, plain this is the coroutine scope, so the checker needs the labelled
        // receiver.
        this@trackConstraints.track(spec).collect { state ->
            listener.onConstraintsStateChanged(spec, state)
        }
    }
}

private const val tagIndex = 0

private val tagWithPrefix: String = Logger.tagWithPrefix("WorkConstraintsTracker")
