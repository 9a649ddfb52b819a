/*
 * setArgs takes a LinkedHashMap, which keeps insertion order, while getArgs returns a read-only
 * Map type; the tag of processTarget defaults to null and canDecline to false.
 */
package ru.telvoro.deeplink

interface DeeplinkApi {
    fun isSUPPORTED(status: String): Boolean

    fun reset()

    fun isReady(): Boolean

    fun isEnabled(): Boolean

    fun getArgs(): Map<String, Any?>

    fun destroy()

    fun setArgs(args: LinkedHashMap<String, Any?>)

    fun processTarget(url: String, tag: String? = null, canDecline: Boolean = false)
}
