/*
 * Wires the feature's interactors, mappers and router into its view models and API. Each
 * dependency is a lazy value created on first read and then reused by every view model this
 * component builds, so all screens share one router and one set of interactors. The create methods
 * read those values, plus core and feature dependencies, into locals and pass them positionally to
 * the view model constructors.
 */
package app.bralelor.di

import app.mitetec.AppCoreDependencies
import app.modelfactory.ModelFactory
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.bralelor.BannersActions
import ru.telvoro.bralelor.BraleLorDependencies
import ru.telvoro.bralelor.di.BraleLorComponent
import app.bralelor.OtpConfirmationInteractorImpl
import app.bralelor.TransferAllowedBanksInteractorImpl
import app.bralelor.BraleLorInteractorImpl
import ru.telvoro.bralelor.presentation.mapper.SuccessScreenMapper
import ru.telvoro.bralelor.presentation.navigation.Router
import bralelor.api.BraleLorApiImpl
import bralelor.mapper.SettingsModelMapper
import bralelor.presentation.AllowedBanksViewModel
import bralelor.presentation.ConfirmationViewModel
import bralelor.presentation.BraleLorViewModel

class BraleLorComponentImpl internal constructor(
    private val coreDependencies: AppCoreDependencies,
    private val featureDependencies: BraleLorDependencies,
) : BraleLorComponent {

    /**
     * Each delegate gets its value from a factory holding this component and an index. Kotlin's
     * single-argument lazy is synchronized, so each value is built once even with concurrent
     * reads.
     */
    override val router: Router by lazy(OrcFactory(this, 0))
    private val braleLorInteractor: BraleLorInteractorImpl by lazy(OrcFactory(this, 11))
    private val transferAllowedBanksInteractor: TransferAllowedBanksInteractorImpl by lazy(OrcFactory(this, 12))
    private val lazyScreenDependencies: OtpConfirmationInteractorImpl by lazy(OrcFactory(this, 1))
    private val braleLorRepository by lazy(OrcFactory(this, 2))
    private val transferAllowedBanksRepository by lazy(OrcFactory(this, 3))
    /**
     * These delegates use a factory given only an index, without this component.
     */
    private val errorMapper by lazy(ModelFactory(13))
    private val coreMapper2: CoreMapper by lazy(OrcFactory(this, 4))
    private val coreMapper4: CoreMapper by lazy(OrcFactory(this, 5))
    private val bankMapper by lazy(ModelFactory(14))
    private val coreMapper5: CoreMapper by lazy(OrcFactory(this, 6))
    private val lazySuccessScreenMapper: SuccessScreenMapper by lazy(ModelFactory(15))
    private val lazyTransferDetailsMapper by lazy(OrcFactory(this, 7))
    private val limitsMapper by lazy(OrcFactory(this, 8))
    private val settingsModelMapper2: SettingsModelMapper by lazy(OrcFactory(this, 9))
    private val lazyFormatter by lazy(OrcFactory(this, 10))
    private val resultMapper by lazy(ModelFactory(16))

    /**
     * Banner actions are served by the feature's settings storage rather than built here.
     */
    override fun getBannersActions(): BannersActions {
        return featureDependencies.settingsStorage
    }

    override fun getBraleLorApi(): BraleLorApiImpl {
        // Property references are passed instead of values, so the router and interactors are not
        // initialized here, only when the API reads a reference. Each call makes a new API object
        // over the same shared instances.
        return BraleLorApiImpl(
            ::router,
            ::transferAllowedBanksInteractor,
            ::braleLorInteractor
        )
    }

    override fun createBankSettings(arguments: String?): BraleLorViewModel {
        val braleLorInteractor = braleLorInteractor
        val transferAllowedBanksInteractor = transferAllowedBanksInteractor
        val router2 = router
        val coreMapper = coreMapper5
        val stringProvider = coreDependencies.coreComponent.stringFormatter
        val coreMapper2 = coreMapper2
        val coreMapper3 = coreMapper4
        val firestoreFeatureToggles = featureDependencies.firestoreFeatureToggles
        val lazyAnalyticsTracker = featureDependencies.analyticsTracker
        val lazySuccessMapper = lazySuccessScreenMapper
        val transferDetailsMapper = settingsModelMapper2
        val screenFactory = lazyScreenDependencies
        // Arguments are positional. The three CoreMapper values, read from coreMapper5,
        // coreMapper2 and coreMapper4, share one type, so reordering them still compiles but hands
        // each slot a different mapper. settingsModelMapper2 goes into the last slot.
        return BraleLorViewModel(
            braleLorInteractor,
            transferAllowedBanksInteractor,
            screenFactory,
            router2,
            stringProvider,
            coreMapper,
            coreMapper2,
            arguments,
            firestoreFeatureToggles,
            coreMapper3,
            lazyAnalyticsTracker,
            lazySuccessMapper,
            transferDetailsMapper
        )
    }

    override fun createBankListScreen(enabled: Boolean): AllowedBanksViewModel {
        val router2 = router
        val transferAllowedBanksInteractor = transferAllowedBanksInteractor
        val coreMapper = coreMapper2
        val resourceProvider = featureDependencies.resourceProvider
        // Uses the same shared router and allowed-banks interactor as the settings screen, with
        // coreMapper2 as its mapper.
        return AllowedBanksViewModel(
            enabled,
            router2,
            transferAllowedBanksInteractor,
            coreMapper,
            resourceProvider
        )
    }

    override fun createTransferScreen(
        requestId: String,
        bankName: String,
        enabled: Boolean
    ): ConfirmationViewModel {
        val screenFactory = lazyScreenDependencies
        val braleLorInteractor = braleLorInteractor
        val stringProvider = coreDependencies.coreComponent.stringFormatter
        val router2 = router

        // requestId and bankName are both Strings passed last, so swapping them would still
        // compile and mix up the two values.
        return ConfirmationViewModel(
            screenFactory,
            braleLorInteractor,
            stringProvider,
            router2,
            enabled,
            requestId,
            bankName
        )
    }
}
