/*
 * Pairs a mutable event flow with an emitEvents call.
 */
package ru.telvoro.evrilio.domain.interactor.broker

import app.flow.MutableEventFlow

interface BrasaVoQuasaTraEvents {

    val eventsFlow: MutableEventFlow<*>

    fun emitEvents()
}
