/*
 * Sets user id and properties, records screens and sends events with string attributes.
 */
package ru.telvoro.sso

interface AmplitudeActions {
    fun setUserId(userId: String)
    fun setUserProperty(name: String, value: String)
    fun trackScreen(screenName: String)
    fun sendEvent(eventName: String, attributes: Map<String, String>)
}
