/*
 * Bundles the four action contracts, each wrapped in FeatureActionsHub2, into one dependency
 * object.
 */
package ru.telvoro.melderix

import app.bridge3.FeatureActionsHub2

interface MeldeRixDependencies {
    val appActions: FeatureActionsHub2<AppActions>
    val networkActions: FeatureActionsHub2<NetworkActions>
    val configActions: FeatureActionsHub2<ConfigActions>
    val amplitudeActions: FeatureActionsHub2<AmplitudeActions>
}
