/*
 * Session contract to set or update two boolean flags and to load data for a numeric code and a
 * flow string.
 */
package ru.telvoro.session

interface SessionApi {
    fun setSessionFlags(first: Boolean, second: Boolean)
    fun loadSessionData(code: Int, flow: String)
    fun updateSessionFlags(first: Boolean, second: Boolean)
}
