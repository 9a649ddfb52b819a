/*
 * Declares an init call, event sending with a map of nullable values, and setters for user and
 * device ids.
 */
package ru.telvoro.mytracker

interface MyTrackerApi {

    fun init()
    fun sendEvent(eventName: String, params: Map<String, Any?>)
    fun setUserId(userId: String)
    fun setDeviceId(deviceId: String)
}
