/*
 * Maps a numeric id to the construction of one ValnoDexComponentImpl dependency and serves as the
 * initializer function handed to Kotlin's lazy. Each branch takes its inputs from the component's
 * lazies and getters, from ValnoDexDependencies, or from CoreComponent. Invoking one id may
 * therefore first run the factories of the ids it reads. Results leave as Any? and are typed only
 * by casts, both here and in the component's getters.
 */
package app.valnodex.di

import app.calculator2.CalculatorPerformanceSender
import app.calculator2.ValnoDexAnalytics
import app.resources7.ValnoDexRouterApi
import banks.BankAccountsProvider
import bridge.PamJsonSetup
import app.operationpath.AccountsCacheImpl
import app.operationpath.BankCacheImpl
import caches.BankStorage
import app.factory2.DependencyFactory
import interactor.TransferEntityCacheProvider
import json.createJson
import app.placeholder3.BankFromSearchMapper
import app.placeholder3.BankLogoMapper
import app.placeholder3.PamMapper
import app.placeholder3.StoredBankMapper
import providers.ComponentProvider
import transfer.data.repository.BankRepositoryImpl
import transfer.data.repository.RecentTransfersRepositoryImpl
import fastpay.warning.ValnoDexRouter
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepositoryImpl
import ru.telvoro.valnodexV2.data.mapper.BankInfoLogoToBankLogoMapper
import ru.telvoro.valnodexV2.data.mapper.BankToBankFromSearchMapper
import ru.telvoro.valnodexV2.data.mapper.PamDtoToPamMapper
import ru.telvoro.valnodexV2.data.mapper.StoredBankToBankEntityMapper
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.data.storage.BankCache
import ru.telvoro.valnodexV2.data.storage.TransferEntityCache
import ru.telvoro.valnodexV2.domain.entity.DrataNor
import ru.telvoro.valnodexV2.domain.entity.SettingsCheck
import app.timing.EventTimer
import valnodex.demo.AutoTestTransferRestApi
import valnodex.demo.DemoTransferRestApi

// Builds the component's dependency selected by id
internal class ValnoDexFactory(
    private val component: ValnoDexComponentImpl,
    private val id: Int
) : () -> Any? {

    /**
     * Each id feeds one lazy in ValnoDexComponentImpl, whose getter casts the result, so
     * the type built here must match that cast. Ids 0 to 21 have branches, and any other id, such
     * as 22, falls to the else branch. Two ids that read each other's lazy would recurse until the
     * stack overflows.
     */
    override fun invoke(): Any? {
        // The dependencies object is read once and reused by every branch.
        val dependencies = component.dependencies
        return when (id) {
            // The eight arguments are positional and mix CoreComponent values with
            // ValnoDexDependencies providers, so their order must match ValnoDexRouter's
            // constructor.
            0 -> ValnoDexRouter(
                component.coreComponent.globalNavigator,
                dependencies.networkProvider,
                component.coreComponent.context,
                dependencies.contactsProvider,
                dependencies.routerProvider,
                dependencies.successProvider,
                dependencies.amountValidator,
                component.coreComponent.crashlytics
            )

            // The BankStorage comes from lazy 26, which ErrorStateMapper builds, not this factory.
            1 -> BankCacheImpl(component.defaultsLazy.value as BankStorage)
            2 -> {
                dependencies.phoneValidator
                PamMapper(createJson(PamJsonSetup), component.coreComponent.resourceManager)
            }

            // Ids 3 and 5 both read lazy 4, so the stored-bank mapper and the search mapper share
            // one logo mapper.
            3 -> StoredBankMapper(component.resourceManagerLazy.value as BankInfoLogoToBankLogoMapper)
            // The base URL is read once, on first build. Because the lazy caches the result, a
            // later base URL is not seen by this component.
            4 -> BankLogoMapper(dependencies.phoneValidator.getBaseUrl())
            5 -> BankFromSearchMapper(component.resourceManagerLazy.value as BankInfoLogoToBankLogoMapper)
            6 -> AccountsCacheImpl(component.coreComponent.crashlytics)
            // The cast to Set<NecessaryCheck> checks only that the value is a Set, because
            // generics are erased. Element types are checked only when elements are used. Lazy 20
            // supplies a LinkedHashSet whose iteration order is DrataNor, then the settings check.
            7 -> NecessaryChecksRepositoryImpl(component.necessaryChecksLazy.value as Set<NecessaryCheck>)
            // Each analytics instance gets its own EventTimer. Since the lazy caches it, there is
            // one timer per component.
            8 -> ValnoDexAnalytics(dependencies.widgetProvider, EventTimer())
            // Building this check also builds ids 12, 8 and 16 through the component's getters.
            9 -> SettingsCheck(
                component.transferSupport,
                component.analytics,
                component.performanceSender
            )

            10 -> DependencyFactory(dependencies.widgetProvider)
            11 -> ValnoDexRouterApi(ComponentProvider(component, 6))
            // Reads ids 13 and 14, and id 14 reads 13 again. The second read returns the cached
            // value, so both wrappers hold the same RestApi.
            12 -> DemoTransferRestApi(
                component.coreComponent.demoMode,
                component.restApiLazy.value as RestApi,
                component.settingsDataSourceLazy.value as AutoTestTransferRestApi
            )

            // Returns the network RestApi from the dependencies without wrapping it. Id 12 and id
            // 14 build the demo and autotest layers over it.
            13 -> dependencies.phoneValidator.getRestApi()
            14 -> AutoTestTransferRestApi(
                component.restApiLazy.value as RestApi,
                component.coreComponent.deepLinkNavigator
            )

            15 -> RecentTransfersRepositoryImpl(
                component.transferSupport,
                dependencies.limitsProvider2
            )

            16 -> CalculatorPerformanceSender(
                dependencies.configProvider
            )

            // Casts lazy 25, which ErrorStateMapper builds, to TransferEntityCache.
            17 -> TransferEntityCacheProvider(
                component.transferEntityCacheLazy.value as TransferEntityCache
            )

            // Goes through the component's getters, which resolve to lazies 19 and 6 and cache
            // them for later readers.
            18 -> BankAccountsProvider(
                component.banksRepository,
                component.accountsCache
            )

            // The first build here pulls in lazies 1, 2, 3, 5 and, through them, 4 and 26, plus
            // transferSupport (12, 13, 14).
            19 -> BankRepositoryImpl(
                component.bankCacheLazy.value as BankCache,
                component.transferSupport,
                component.pamMapperLazy.value as PamDtoToPamMapper,
                component.bankLogoMapperLazy.value as StoredBankToBankEntityMapper,
                component.bankToBankMapperLazy.value as BankToBankFromSearchMapper,
                component.coreComponent.coreStorage
            )

            // Order matters only as the set's iteration order: DrataNor (21) comes first, then the
            // check from lazy 22, which is built by the else branch below.
            20 -> linkedSetOf(
                component.drataNorLazy.value as NecessaryCheck,
                component.settingsNecessaryCheckLazy.value as NecessaryCheck,
            )

            // Shares transferSupport, accountsCache, analytics and performanceSender with the
            // other checks, because each is read through a cached lazy.
            21 -> DrataNor(
                component.transferSupport,
                component.accountsCache,
                dependencies.recognizeProvider,
                component.analytics,
                component.performanceSender
            )

            else -> SettingsCheck(
                component.transferSupport,
                component.analytics,
                component.performanceSender
            )
        }
    }
}
