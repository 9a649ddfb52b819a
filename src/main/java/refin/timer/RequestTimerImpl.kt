/*
 * Keeps at most one request countdown: scheduling stops any previous timer, firing its finish
 * callback, then starts a fresh 90 second one.
 */
package refin.timer

import android.os.CountDownTimer
import ru.telvoro.refin.infrastructure.timer.RequestTimer

class RequestTimerImpl : RequestTimer {

    private var timer: CountDownTimer? = null

    override fun schedule(onTickEvent: (Long) -> Unit, onFinishEvent: () -> Unit) {
        setRunning(false)
        timer = RequestCountdownTimer(onTickEvent, onFinishEvent).start()
    }

    override fun setRunning(running: Boolean) {
        // stopping without "running" fires the pending finish callback first
        if (!running) {
            timer?.onFinish()
        }
        timer?.cancel()
        // Clearing the reference keeps a repeated stop from firing finish twice.
        timer = null
    }
}
