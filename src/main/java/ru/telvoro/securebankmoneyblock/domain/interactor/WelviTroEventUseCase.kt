/*
 * Declares a Boolean switch setter next to an untyped Flow2 stream of events.
 */
package ru.telvoro.securebankmoneyblock.domain.interactor

import app.flow.Flow2

interface WelviTroEventUseCase {
    fun setEventsEnabled(enabled: Boolean)
    val events: Flow2<*>
}
