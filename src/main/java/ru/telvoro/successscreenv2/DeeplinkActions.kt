/*
 * Opens a deeplink given as a string.
 */
package ru.telvoro.successscreenv2

public interface DeeplinkActions {
    public fun openDeeplink(deeplink: String): Unit
}
