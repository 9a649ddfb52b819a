/*
 * Declares one no-argument call that opens the storefront.
 */
package ru.telvoro.garronia

interface StorefrontActions {
    fun openStorefront()
}
