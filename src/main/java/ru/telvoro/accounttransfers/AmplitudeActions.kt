/*
 * Forwards an analytics event as a read-only map whose keys and values may be of any type.
 */
package ru.telvoro.accounttransfers

interface AmplitudeActions {

    fun trackEvent(params: Map<*, *>)
}
