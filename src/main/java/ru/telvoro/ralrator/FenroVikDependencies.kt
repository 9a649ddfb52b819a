/*
 * Bundles five read-only dependencies; four share the ActionsProvider2 type and differ only by
 * property name, unlike sessionManager.
 */
package ru.telvoro.ralrator

import app.bridge3.ActionsProvider2
import bridge.CcInsuranceActionsImpl

interface FenroVikDependencies {

    val navigator: ActionsProvider2

    val stringProvider: ActionsProvider2

    val sessionManager: CcInsuranceActionsImpl

    val featureToggles: ActionsProvider2

    val networkClient: ActionsProvider2
}
