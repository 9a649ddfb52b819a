/*
 * A single-method fun interface, so a lambda can supply the deep-link action.
 */
package ru.telvoro.ccinstallmentv2

public fun interface DeepLinkActions {
    public fun openDeepLink()
}
