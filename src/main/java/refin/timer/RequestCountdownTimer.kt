/*
 * Wraps an Android countdown that ticks once per second and passes each tick and the finish to
 * caller lambdas. The callbacks are stored as untyped fields and cast back to their function types
 * at dispatch, keyed by the timerType that each constructor sets.
 */
package refin.timer

import android.os.CountDownTimer

class RequestCountdownTimer : CountDownTimer {

    private val onTick: Any?
    private val onFinish: Any
    // 0: fixed 90 s timer with event callbacks, 1: custom duration with plain lambdas
    private val timerType: Int

    /**
     * Fixed 90 000 ms duration with a 1 000 ms interval, so a started timer ticks about every
     * second and finishes about 90 seconds after start.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(onTickEvent: (Long) -> Unit, onFinishEvent: () -> Unit) : super(
        90_000,
        1_000
    ) {
        this.onTick = onTickEvent
        this.onFinish = onFinishEvent
        timerType = 0
    }

    @Suppress("UNCHECKED_CAST")
    constructor(
        millisInFuture: Long,
        onTick: (millisUntilFinished: Long) -> Unit,
        onFinish: () -> Unit
    ) : super(millisInFuture, 1_000) {
        this.onTick = onTick
        this.onFinish = onFinish
        timerType = 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFinish() {
        when (timerType) {
            0 -> (onFinish as () -> Unit).invoke()
            1 -> (onFinish as () -> Unit).invoke()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTick(millisUntilFinished: Long) {
        when (timerType) {
            0 -> (onTick as (Long) -> Unit).invoke(millisUntilFinished)
            1 -> (onTick as (Long) -> Unit).invoke(millisUntilFinished)
        }
    }
}
