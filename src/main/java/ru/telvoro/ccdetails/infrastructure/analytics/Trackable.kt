/*
 * Analytics event shape: a name plus a parameter map with any key and value types.
 */
package ru.telvoro.ccdetails.infrastructure.analytics

interface Trackable {
    val eventName: String
    val eventParams: Map<*, *>
}
