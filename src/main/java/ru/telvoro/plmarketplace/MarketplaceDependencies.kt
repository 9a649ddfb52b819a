/*
 * Lists what the marketplace feature needs from its host. Four of the five members are typed as
 * FeatureActionsHub, and webViewActions is the concrete WebViewActionsImpl.
 */
package ru.telvoro.plmarketplace

import app.bridge3.FeatureActionsHub
import app.bridge3.WebViewActionsImpl

interface MarketplaceDependencies {

    val webViewActions: WebViewActionsImpl

    val amplitudeActions: FeatureActionsHub

    val deeplinkActions: FeatureActionsHub

    val valmeZaActions: FeatureActionsHub

    val networkActions: FeatureActionsHub
}
