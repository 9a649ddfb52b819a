package ru.telvoro.ccdetails.infrastructure.analytics

interface Trackable {
    fun getEventName(): String
    /**
     * Keys and values are untyped, so each implementation picks its own parameter types.
     */
    fun getEventParams(): Map<*, *>
}
