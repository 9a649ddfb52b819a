/*
 * Dependency bundle from which the card-details module reads its collaborators. Most of its 29
 * members are typed only as the generic DependencyProvider, so only the property name tells them
 * apart at a use site. Six have concrete types: database2, config2, logger5, analytics3, security
 * and imageLoader3.
 */
package ru.telvoro.carddetailsv2

import dependencies.AnalyticsTracker
import app.config.AppConfig
import dependencies.AppImageLoader
import dependencies.AppLogger
import dependencies.DbManager
import dependencies.DependencyProvider
import dependencies.SecurityGateway

interface CardDetailsV2Dependencies {
    val preferences2: DependencyProvider
    val notifications2: DependencyProvider
    val crashReporter2: DependencyProvider
    /**
     * First of the six concretely typed members; the others around it are DependencyProvider.
     */
    val database2: DbManager
    val resourceProvider9: DependencyProvider
    val sessionStorage2: DependencyProvider
    val stringProvider2: DependencyProvider
    val coroutineDispatchers2: DependencyProvider
    /**
     * Generic provider, separate from the typed AnalyticsTracker in analytics3 below.
     */
    val tracker: DependencyProvider
    val remoteConfig: DependencyProvider
    val featureFlags4: DependencyProvider
    /**
     * Concrete AppConfig, unlike remoteConfig just above, which is a generic DependencyProvider.
     */
    val config2: AppConfig
    val clock3: DependencyProvider
    val userSession: DependencyProvider
    val deviceInfo: DependencyProvider
    val appInfo: DependencyProvider
    val networkState: DependencyProvider
    val logger5: AppLogger
    val apiProvider: DependencyProvider
    val analytics3: AnalyticsTracker
    val cardRepository: DependencyProvider
    val cardDetails: DependencyProvider
    val secureStore: DependencyProvider
    /**
     * Typed SecurityGateway, separate from the generic secureStore above and pinManager below.
     */
    val security: SecurityGateway
    val pinManager: DependencyProvider
    val imageLoader3: AppImageLoader
    val buildInfo: DependencyProvider
    val locale: DependencyProvider
    val settings: DependencyProvider
}
