/*
 * Serves the ValnoDex feature's dependencies in two ways. Some getters return objects straight
 * from ValnoDexDependencies or CoreComponent. Others read a lazy whose value ValnoDexFactory
 * builds for a numeric id and cast it to the declared type. Factory branches read this component's
 * other lazies and getters, so the first access to one value can build its whole chain. Two lazies
 * use ErrorStateMapper instead of the factory.
 */
package app.valnodex.di

import errorstate.ErrorStateMapper
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepository
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.valnodexV2.ConfigsActions
import ru.telvoro.valnodexV2.ContactBookActions
import ru.telvoro.valnodexV2.ContactsLoaderActions
import ru.telvoro.valnodexV2.NetworkActions
import ru.telvoro.valnodexV2.ValnoDexApi
import ru.telvoro.valnodexV2.ValnoDexDependencies
import ru.telvoro.valnodexV2.ValnoDexWidgetActions
import ru.telvoro.valnodexV2.BraleLorActions
import ru.telvoro.valnodexV2.data.storage.AccountsCache
import ru.telvoro.valnodexV2.di.valnodex.ValnoDexComponent
import ru.telvoro.valnodexV2.domain.repo.BanksRepository
import ru.telvoro.valnodexV2.domain.repo.RecentTransfersRepository
import ru.telvoro.valnodexV2.domain.usecase.TransferEntityInteractor
import ru.telvoro.valnodexV2.domain.usecase.banks.BanksInteractor
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.presentation.navigation.Router
import valnodex.demo.DemoTransferRestApi

/**
 * Holds one lazy per dependency, each built by ValnoDexFactory with the given id. The
 * default lazy is synchronized, so each value is created at most once per component, even across
 * threads.
 */
internal class ValnoDexComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: ValnoDexDependencies
) : ValnoDexComponent {

    /**
     * Id 0 builds a ValnoDexRouter. The getter below casts it to Router and throws
     * ClassCastException if that branch ever returns another type.
     */
    val routerLazy = lazy(ValnoDexFactory(this, 0))

    override val router: Router
        get() {
            return routerLazy.value as Router
        }

    /**
     * Built by ErrorStateMapper(26) rather than the factory. Factory id 1 casts this value to
     * BankStorage.
     */
    val defaultsLazy = lazy(ErrorStateMapper(26))

    /**
     * Id 6 builds AccountsCacheImpl. It is read here and by factory ids 18 and 21, which all share
     * the one cached instance.
     */
    val accountsCacheLazy = lazy(ValnoDexFactory(this, 6))

    val necessaryChecksRepositoryLazy = lazy(ValnoDexFactory(this, 7))

    val analyticsLazy = lazy(ValnoDexFactory(this, 8))

    override val analytics: ValnoDexAmplitudeAnalytics
        get() {
            return analyticsLazy.value as ValnoDexAmplitudeAnalytics
        }

    /**
     * Returns dependencies.phoneValidator. The factory also calls getRestApi on it for id 13 and
     * getBaseUrl for id 4.
     */
    override val networkActions: NetworkActions
        get() {
            return dependencies.phoneValidator
        }

    override val widgetActions: ValnoDexWidgetActions
        get() {
            return dependencies.limitsProvider2
        }

    override val contactsLoaderActions: ContactsLoaderActions
        get() {
            return dependencies.contactsLoaderActions
        }

    val configsLazy = lazy(ValnoDexFactory(this, 10))

    val valnoDexApiLazy = lazy(ValnoDexFactory(this, 11))

    /**
     * Id 12 builds a DemoTransferRestApi. Its first read also forces restApiLazy (13) and
     * settingsDataSourceLazy (14).
     */
    val settingsRepositoryLazy = lazy(ValnoDexFactory(this, 12))

    /**
     * The shared handle to lazy 12. settingsRepository returns it, and factory ids 9, 15, 19, 21
     * and the else branch pass it on, so all of them use the same instance.
     */
    val transferSupport: DemoTransferRestApi
        get() {
            return settingsRepositoryLazy.value as DemoTransferRestApi
        }

    override val contactBookActions: ContactBookActions
        get() {
            return dependencies.settingsProvider
        }

    override val configsActions: ConfigsActions
        get() {
            return dependencies.recognizeProvider
        }

    override val clientManager: ClientManager
        get() {
            return coreComponent.clientManager
        }

    val performanceSenderLazy = lazy(ValnoDexFactory(this, 16))

    override val performanceSender: PerformanceSender
        get() {
            return performanceSenderLazy.value as PerformanceSender
        }

    val transferEntityInteractorLazy = lazy(ValnoDexFactory(this, 17))

    val banksInteractorLazy = lazy(ValnoDexFactory(this, 18))

    /**
     * The first read builds id 18, which reads banksRepository and accountsCache. Through id 19
     * that also builds ids 1 to 5 and 12 to 14.
     */
    override val banksInteractor: BanksInteractor
        get() {
            return banksInteractorLazy.value as BanksInteractor
        }

    val banksRepositoryLazy = lazy(ValnoDexFactory(this, 19))

    override val banksRepository: BanksRepository
        get() {
            return banksRepositoryLazy.value as BanksRepository
        }

    /**
     * Id 20 builds a set from lazies 21 and 22. Id 22 has no branch of its own and falls to the
     * factory's else branch, so it builds a SettingsCheck separate from the one in
     * settingsCheckLazy.
     */
    val necessaryChecksLazy = lazy(ValnoDexFactory(this, 20))

    val drataNorLazy = lazy(ValnoDexFactory(this, 21))

    val settingsNecessaryCheckLazy = lazy(ValnoDexFactory(this, 22))

    /**
     * Built by ErrorStateMapper(25). Factory id 17 casts this value to TransferEntityCache.
     */
    val transferEntityCacheLazy = lazy(ErrorStateMapper(25))

    val bankCacheLazy = lazy(ValnoDexFactory(this, 1))

    val pamMapperLazy = lazy(ValnoDexFactory(this, 2))

    val bankLogoMapperLazy = lazy(ValnoDexFactory(this, 3))

    /**
     * Id 4 builds a BankLogoMapper from the network base URL. Ids 3 and 5 both cast it to
     * BankInfoLogoToBankLogoMapper and share that instance.
     */
    val resourceManagerLazy = lazy(ValnoDexFactory(this, 4))

    val bankToBankMapperLazy = lazy(ValnoDexFactory(this, 5))

    override val valnoDexApi: ValnoDexApi
        get() {
            return valnoDexApiLazy.value as ValnoDexApi
        }

    override val settingsRepository: DemoTransferRestApi
        get() {
            return transferSupport
        }

    /**
     * Reads recentTransfersRepositoryLazy, which is declared further down. This works because a
     * getter runs only when called, after the constructor has initialized every field in
     * declaration order.
     */
    override val recentTransfersRepository: RecentTransfersRepository
        get() {
            return recentTransfersRepositoryLazy.value as RecentTransfersRepository
        }

    val recentTransfersRepositoryLazy = lazy(ValnoDexFactory(this, 15))

    override val braleLorActions: BraleLorActions
        get() {
            return dependencies.analyticsProvider
        }

    override val accountsCache: AccountsCache
        get() {
            return accountsCacheLazy.value as AccountsCache
        }

    override val necessaryChecksRepository: NecessaryChecksRepository
        get() {
            return necessaryChecksRepositoryLazy.value as NecessaryChecksRepository
        }

    /**
     * Id 13 is read by both id 12 and id 14, so the demo and autotest APIs wrap the same network
     * RestApi.
     */
    val restApiLazy = lazy(ValnoDexFactory(this, 13))

    val settingsDataSourceLazy = lazy(ValnoDexFactory(this, 14))

    val settingsCheckLazy = lazy(ValnoDexFactory(this, 9))

    override val transferEntityInteractor: TransferEntityInteractor
        get() {
            return transferEntityInteractorLazy.value as TransferEntityInteractor
        }
}
