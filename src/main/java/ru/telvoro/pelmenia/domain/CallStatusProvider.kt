/*
 * Supplies a stream of call status events that is controlled through start, stop and release.
 */
package ru.telvoro.pelmenia.domain

import app.flow.Flow3
import ru.telvoro.pelmenia.presentation.model.PelmeNiaStatusEvent

public interface CallStatusProvider {

    public fun getStatus(): Flow3<PelmeNiaStatusEvent>

    public fun start()

    public fun stop()

    public fun release()
}
