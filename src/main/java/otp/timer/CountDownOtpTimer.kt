/*
 * Adapts Android's CountDownTimer to the Timer interface and holds at most one running instance.
 * start cancels any earlier timer before it creates and starts a new RequestCountdownTimer. cancel
 * stops the timer and drops the reference.
 */
package otp.timer

import android.os.CountDownTimer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import refin.timer.RequestCountdownTimer
import ru.telvoro.otpv2.infrastructure.timer.Timer

class CountDownOtpTimer : Timer {

    private var countDownTimer: CountDownTimer? = null

    override fun start(
        timerMillis: Long,
        tick: (Long) -> Unit,
        onFinish: () -> Unit
    ) {
        cancel()
        // The incoming value is converted as a count of seconds, so 60 becomes 60000 milliseconds
        // before it reaches the countdown.
        countDownTimer = RequestCountdownTimer(
            timerMillis.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
            tick,
            onFinish,
        ).start()
    }

    override fun cancel() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
