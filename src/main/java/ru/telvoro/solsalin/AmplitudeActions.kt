/*
 * Logs any number of events, each a name paired with a property map.
 */
package ru.telvoro.solsalin

interface AmplitudeActions {
    fun logEvents(vararg events: Pair<String, Map<String, Any?>>)
}
