package ru.telvoro.pelmenia.domain

import flow.CallStatusFlow

/**
 * Status is read through getStatus; start, stop and release are separate lifecycle calls.
 */
public interface CallStatusProvider {

    public fun getStatus(): CallStatusFlow

    public fun start()

    public fun stop()

    public fun release()
}
