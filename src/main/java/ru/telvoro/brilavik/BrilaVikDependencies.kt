/*
 * Supplies the module's external collaborators through five getters; three share the
 * BraviTroSdkStubActions type, while transfer and feature toggles use distinct types.
 */
package ru.telvoro.brilavik

import app.bridge3.ContactBookActionsImpl2
import app.norromex.BraviTroDependencies
import app.bridge3.BraviTroSdkStubActions

public interface BrilaVikDependencies {
    public fun getAnalyticsApi(): BraviTroSdkStubActions
    public fun getAccountsApi(): BraviTroSdkStubActions
    public fun getTransferApi(): ContactBookActionsImpl2
    public fun getFeatureToggles(): BraviTroDependencies
    public fun getResourceProvider(): BraviTroSdkStubActions
}
