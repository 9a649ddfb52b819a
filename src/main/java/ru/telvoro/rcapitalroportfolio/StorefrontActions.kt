/*
 * Paired callbacks for the storefront opening and closing.
 */
package ru.telvoro.rcapitalroportfolio

interface StorefrontActions {
    fun onStorefrontOpen()
    fun onStorefrontClose()
}
