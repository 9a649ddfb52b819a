package ru.telvoro.otpv2.infrastructure.timer

/** Отдельный таймер управления состоянием кода */
internal interface Timer {
    /** Starts counting down timerMillis, calling tick on each step and onFinish at the end. */
    fun start(timerMillis: Long, tick: (Long) -> Unit, onFinish: () -> Unit)

    fun cancel()
}
