/*
 * Opens a web page for a value, given a result-key provider and a MarketplaceChangedAction.
 */
package ru.telvoro.plmarketplace

import app.listeners.FragmentValueProvider
import marketplace.MarketplaceChangedAction

interface WebViewActions {
    fun openWebPage(value: String, marketplaceResultKey: FragmentValueProvider, marketplaceChangedAction: MarketplaceChangedAction)
}
