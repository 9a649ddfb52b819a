package ru.telvoro.cyravex

import app.bridge3.SuspendContinuation4
import app.flow.collect.CardsCollector

/**
 * Calling sendEvent with no arguments reports screen "other" with a null click.
 */
public interface CyraVexApi {
    public fun requestInfo(collector: CardsCollector): Any?
    public fun requestAlerts(collector: SuspendContinuation4): Any?
    public fun sendEvent(screen: String = "other", click: String? = null)
}
