/*
 * Bundles the five action contracts declared alongside, each wrapped in a FeatureDependency, as
 * the inputs this feature takes from outside.
 */
package ru.telvoro.dalvinia

import bridge.FeatureDependency

interface DalviNiaDependencies {

    val networkActions: FeatureDependency<NetworkActions>

    val accountsActions: FeatureDependency<AccountsActions>

    val amplitudeActions: FeatureDependency<AmplitudeActions>

    val configActions: FeatureDependency<ConfigActions>

    val appActions: FeatureDependency<AppActions>
}
