/*
 * Lists the getters a host must supply to the certificate feature; all of them return
 * FeatureActionsImpl2 except getClock, which returns AppDependencies8.
 */
package ru.telvoro.brarivia

import app.bridge3.AppDependencies8
import app.bridge3.FeatureActionsImpl2

interface CertificateDependencies {

    fun getNetworkFactory(): FeatureActionsImpl2
    fun getStorage(): FeatureActionsImpl2
    fun getResources(): FeatureActionsImpl2
    fun getDispatchers(): FeatureActionsImpl2
    fun getRouter(): FeatureActionsImpl2
    fun getLogger(): FeatureActionsImpl2
    fun getPreferences(): FeatureActionsImpl2
    fun getClock(): AppDependencies8
    fun getConfigSource(): FeatureActionsImpl2
}
