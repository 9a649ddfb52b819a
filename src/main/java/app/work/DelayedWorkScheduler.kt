/*
 * Runs a delayed runnable for each start/stop token after a fixed delay and lets that runnable be
 * cancelled later by token. A map that the lock guards links each token to its runnable, so cancel
 * can find what schedule registered.
 */
package app.work

import androidx.work.RunnableScheduler
import app.scheduling.ConfiguredRunnableScheduler
import app.tasks2.DispatchTask
import phone.metadata.ScreenRenderer
import processing.StartStopToken
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class DelayedWorkScheduler(
    runnableScheduler: ConfiguredRunnableScheduler,
    val launcher: ScreenRenderer
) {
    private val runnableScheduler: RunnableScheduler = runnableScheduler
    private val delayMillis: Long = TimeUnit.MINUTES.toMillis(90) // 1:30.
    private val lock: Any = Any()
    /**
     * The map is written and removed inside the lock, while the scheduler calls happen outside it.
     */
    private val scheduledRunnables: MutableMap<StartStopToken, Runnable> = LinkedHashMap()

    fun cancel(token: StartStopToken) {
        val runnable: Runnable?
        synchronized(lock) { runnable = scheduledRunnables.remove(token) }
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }

    fun schedule(token: StartStopToken) {
        val runnable: Runnable = DispatchTask(29, this, token)
        // Scheduling a token again overwrites its map entry, so cancel only reaches the latest
        // runnable.
        synchronized(lock) { scheduledRunnables[token] = runnable }
        runnableScheduler.scheduleWithDelay(delayMillis, runnable)
    }
}
