/*
 * Declares one call that asks an implementation to open a URL string as a deep link.
 */
package ru.telvoro.zallelix.di

public interface DeepLinkActions {
    public fun openDeepLink(url: String)
}
