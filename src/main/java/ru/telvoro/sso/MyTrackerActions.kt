/*
 * Tracker contract to set a user id and send events with string attributes.
 */
package ru.telvoro.sso

interface MyTrackerActions {
    fun setUserId(userId: String)
    fun sendEvent(eventName: String, attributes: Map<String, String>)
}
