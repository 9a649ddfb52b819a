package ru.telvoro.zalnozo

import app.otp.di.CylaFenActionsProvider
import app.bridge4.ZalnoZoNetworkActions

/**
 * Supplies a CylaFenActionsProvider as the network component and a ZalnoZoNetworkActions as
 * feature toggles.
 */
public interface ZalnoZoDependencies {
    public fun getNetworkComponent(): CylaFenActionsProvider
    public fun getFeatureToggles(): ZalnoZoNetworkActions
}
