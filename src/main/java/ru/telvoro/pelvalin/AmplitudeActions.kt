/*
 * Declares operations for setting a user id and user properties, one at a time or as a map.
 */
package ru.telvoro.pelvalin

interface AmplitudeActions {

    fun setUserId(userId: String)

    fun setUserProperty(name: String, value: String)

    fun setUserProperties(properties: Map<*, *>)
}
