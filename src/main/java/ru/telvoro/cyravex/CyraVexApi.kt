/*
 * Public entry point with two suspending requests that return untyped results, plus an event
 * sender.
 */
package ru.telvoro.cyravex


public interface CyraVexApi {
    public suspend fun requestInfo(): Any?
    public suspend fun requestAlerts(): Any?
    public fun sendEvent(screen: String = "other", click: String? = null)
}
