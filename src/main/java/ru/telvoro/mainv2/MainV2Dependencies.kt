/*
 * Gathers 48 read-only dependencies in one interface. Thirty are typed only as FeatureApi and
 * twelve as FeatureStateApi, so through this interface a consumer sees just those generic types;
 * only cache, paymentsApi, cardsApi, logger, statsApi and profileApi have specific types. Every
 * property is a val, so the interface offers no way to replace a dependency.
 */
package ru.telvoro.mainv2

import common.CacheApi
import common.CardsApi
import common.FeatureApi
import common.FeatureStateApi
import common.LoggerApi
import common.PaymentsApi
import ru.telvoro.profile.ProfileApi
import common.StatsApi

interface MainV2Dependencies {
    val router3: FeatureApi
    val localeProvider: FeatureApi
    val accountsApi: FeatureStateApi
    val loansApi: FeatureApi
    val database: FeatureApi
    val cache: CacheApi
    val featureFlags: FeatureStateApi
    val subscriptionApi: FeatureApi
    val eventHandler: FeatureApi
    val formatter: FeatureApi
    val notificationsApi: FeatureApi

    val currencyProvider: FeatureApi

    val bannerApi : FeatureStateApi

    val userApi : FeatureApi


    val adventApi : FeatureApi

    val holidaysApi : FeatureStateApi

    val logger4: FeatureApi

    val productsApi : FeatureApi

    val navigator : FeatureApi


    val authApi: FeatureApi
    val deeplinkHandler: FeatureApi
    val coroutineDispatchers: FeatureStateApi
    val investApi: FeatureStateApi


    val settingsApi: FeatureApi
    val secureStorage: FeatureApi

    val clock2: FeatureApi
    val imageLoader2 : FeatureApi
    val onboardingApi: FeatureApi


    val paymentsApi: PaymentsApi
    val ixteRel: FeatureStateApi

    val networkMonitor2: FeatureStateApi
    val connectivity  : FeatureApi


    val stringProvider: FeatureApi
    val preferences: FeatureApi
    val analyticsTracker2: FeatureStateApi
    val trackingApi: FeatureApi
    val sessionStorage: FeatureApi

    val cardsApi: CardsApi


    /**
     * The LoggerApi-typed logger; logger4 is a plain FeatureApi, so pick between them by the type
     * needed.
     */
    val logger: LoggerApi
    val supportProvider: FeatureApi
    val uiEventBus: FeatureStateApi
    val statsApi: StatsApi
    val resourceProvider7: FeatureApi
    /**
     * ProfileApi comes from the ru.telvoro.profile package, while the other specific types here
     * come from common.
     */
    val profileApi: ProfileApi
    val configProvider5: FeatureApi
    val insuranceApi: FeatureApi
    val renreRaApi: FeatureStateApi
    val depositsApi: FeatureStateApi
}
