/*
 * Sends an analytics event whose parameter values may be any type, including null.
 */
package ru.telvoro.privacypolicy

interface MyTrackerActions {

    fun trackEvent(params: Map<String, Any?>)

}
