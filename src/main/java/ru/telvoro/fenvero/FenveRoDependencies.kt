/*
 * Lists the dependencies the module gets from its host: seven properties share the type
 * FenveRoActionsImpl, config is a PremiumActionsImpl, and dispatchers is a SafeBoxesBridge.
 */
package ru.telvoro.fenvero

import app.bridge3.PremiumActionsImpl
import app.bridge3.FenveRoActionsImpl
import bridge.SafeBoxesBridge

interface FenveRoDependencies {
    val logger: FenveRoActionsImpl
    val resources: FenveRoActionsImpl
    val network: FenveRoActionsImpl
    val storage: FenveRoActionsImpl
    val config: PremiumActionsImpl
    val featureFlags: FenveRoActionsImpl
    val analytics: FenveRoActionsImpl
    val navigation: FenveRoActionsImpl
    val dispatchers: SafeBoxesBridge
}
