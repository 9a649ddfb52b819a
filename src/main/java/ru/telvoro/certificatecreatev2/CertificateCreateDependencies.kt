/*
 * Supplies the feature's external collaborators; each getter returns either a FeatureActionsImpl2
 * or an ActionsProvider2, so only the method names, not the return types, tell the dependencies
 * apart.
 */
package ru.telvoro.certificatecreatev2

import app.bridge3.ActionsProvider2
import app.bridge3.FeatureActionsImpl2

interface CertificateCreateDependencies {
    fun getAnalytics(): FeatureActionsImpl2
    fun getConfigProvider(): ActionsProvider2
    fun getDispatcherProvider(): ActionsProvider2
    fun getFeatureToggles(): FeatureActionsImpl2
    fun getLogger(): ActionsProvider2
    fun getResourceProvider(): FeatureActionsImpl2
    fun getRouter(): FeatureActionsImpl2
    fun getStringProvider(): FeatureActionsImpl2
}
