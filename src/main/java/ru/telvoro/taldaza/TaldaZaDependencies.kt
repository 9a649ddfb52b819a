/*
 * Collects the module's outside services; errorHandler3, dispatchers2, configProvider2,
 * resourceProvider3 and navigator3 are all the generic DependencyProvider, while featureFlags2 and
 * analytics have dedicated types.
 */
package ru.telvoro.taldaza

import dependencies.Analytics
import dependencies.DependencyProvider
import dependencies.FeatureFlags

interface TaldaZaDependencies {
    val errorHandler3: DependencyProvider
    val dispatchers2: DependencyProvider
    val configProvider2: DependencyProvider
    val featureFlags2: FeatureFlags
    val analytics: Analytics
    val resourceProvider3: DependencyProvider
    val navigator3: DependencyProvider
}
