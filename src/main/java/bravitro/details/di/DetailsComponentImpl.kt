/*
 * Wires the account details feature: it holds shared dependencies as lazy fields and creates view
 * models on request. Each field wraps ComponentFactory2 with a case index, so a dependency is
 * built only when its value is first read. Needs between dependencies, such as the repository's
 * REST APIs, are resolved through the same fields. Each view model method calls a constructor on
 * every call, combining those fields with services from coreComponent and dependencies. router(),
 * stateInteractor() and detailsRepository() cast the shared values to their interfaces.
 */
package bravitro.details.di

import app.bridge.StubProvider
import util.LazyFactory
import app.belbevo.FenviRixStatusViewModel
import app.belbevo.BraviTroFenviRixViewModel
import app.bravitro.esia.EsiaParamsMapper
import app.bravitro.mapping.BraviTroBlockingViewModel
import app.bravitro.mapping.BraviTroCertRevokingViewModel
import app.bravitro.mapping.ZalviNixViewModel
import app.bravitro.mapping.BraviTroIdentityVerificationViewModel
import app.bravitro.mapping.BraviTroStatusExitViewModel
import app.bravitro.mapping.BraviTroTransferBottomSheetViewModel
import app.bravitro.mapping.UnblockingViewModel
import app.bravitro.restrictions.BraviTroBlockedViewModel
import app.bravitro.restrictions.BraviTroRestrictionViewModel
import app.bravitro.restrictions.RestrictionListViewModel
import app.util2.ListFormatter
import bravitro.auth.BraviTroEsiaViewModel
import bravitro.closing.BraviTroAccountClosingViewModel
import bravitro.closing.BraviTroCloseAccountViewModel
import bravitro.closing.BraviTroTransferForClosingViewModel
import bravitro.closing.BraviTroUnblockForClosingViewModel
import bravitro.model.BraviTroRestrictions
import bravitro.presentation.BraviTroDateFormatter
import bravitro.presentation.ErrorScreenParamsMapper
import bravitro.selling.GalveLixFeature
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.zalvinix.ZalviNixApi
import ru.telvoro.zalvinix.ZalviNixDependencies
import ru.telvoro.zalvinix.di.ZalviNixComponent
import ru.telvoro.zalvinix.domain.interactor.BraviTroAccountBlockingInteractor
import ru.telvoro.zalvinix.domain.interactor.BraviTroAccountClosingInteractor
import ru.telvoro.zalvinix.domain.interactor.BraviTroAccountUnblockingInteractor
import ru.telvoro.zalvinix.domain.interactor.DrAccountStateInteractor
import ru.telvoro.zalvinix.domain.interactor.fenvirix.BraviTroFenviRixInteractor
import ru.telvoro.zalvinix.domain.repo.ZalviNixRepository
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroOperationBlockedViewState
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionViewState
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

/**
 * coreComponent supplies app-wide services such as resources, navigation and the view state store;
 * dependencies supplies the APIs of other features.
 */
class DetailsComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: ZalviNixDependencies,
) : ZalviNixComponent {

    /**
     * The index given to ComponentFactory2 selects what the field builds; indices do not follow
     * field order, for example router is 7 and blockingInteractor is 1.
     */
    val detailsApi = LazyFactory.create(ComponentFactory2(this, 0))

    val router = LazyFactory.create(ComponentFactory2(this, 7))

    val errorScreenParamsMapper = LazyFactory.create(ComponentFactory2(this, 8))

    val config = LazyFactory.create(ComponentFactory2(this, 9))

    val zalviNixRepository = LazyFactory.create(ComponentFactory2(this, 10))

    val restApi = LazyFactory.create(ComponentFactory2(this, 11))

    /**
     * Index 12 has no case of its own in ComponentFactory2 and falls to its else branch, which
     * yields a TlsRestApi stub proxy.
     */
    val tlsRestApi = LazyFactory.create(ComponentFactory2(this, 12))

    val blockingInteractor = LazyFactory.create(ComponentFactory2(this, 1))

    val unblockingInteractor = LazyFactory.create(ComponentFactory2(this, 2))

    val closingInteractor = LazyFactory.create(ComponentFactory2(this, 3))

    val accountStateInteractor = LazyFactory.create(ComponentFactory2(this, 4))

    val fenviRixInteractor = LazyFactory.create(ComponentFactory2(this, 5))

    val accountStateRepository = LazyFactory.create(ComponentFactory2(this, 6))

    /**
     * Read through detailsApi, so the first access builds the API and any fields its factory case
     * reads.
     */
    override val api: ZalviNixApi get() {
        return detailsApi.value as ZalviNixApi
    }

    /**
     * Casts the shared value to Router; most view models below are given it.
     */
    override fun router(): Router {
        return router.value as Router
    }

    /**
     * Combines the shared state interactor with the feature's own interactor, both read from lazy
     * fields.
     */
    override fun fenviRixViewModel(): BraviTroFenviRixViewModel {
        return BraviTroFenviRixViewModel(
            router(),
            coreComponent.resourceManager,
            stateInteractor(),
            fenviRixInteractor.value as BraviTroFenviRixInteractor
        )
    }

    /**
     * Needs no shared dependency: the restriction is wrapped in a Content view state and handed to
     * the view model.
     */
    override fun createRestrictionComponent(restriction: BraviTroRestriction): BraviTroRestrictionViewModel {
        val content = BraviTroRestrictionViewState.Content(restriction)
        return BraviTroRestrictionViewModel(content)
    }

    override fun transferBottomSheetViewModel(): BraviTroTransferBottomSheetViewModel {
        return BraviTroTransferBottomSheetViewModel(router(), dependencies.sbpApi, dependencies.qrPaymentApi)
    }

    /**
     * Returns whatever StubProvider.notAvailable() gives instead of building a feature.
     */
    override fun sellingFeature(): GalveLixFeature = StubProvider.notAvailable()

    override fun identityVerificationViewModel(): BraviTroIdentityVerificationViewModel {
        return BraviTroIdentityVerificationViewModel(router())
    }

    /**
     * isEnabled is passed straight through as the last constructor argument.
     */
    override fun createStatusFeature(isEnabled: Boolean): BraviTroAccountClosingViewModel {
        return BraviTroAccountClosingViewModel(
            router(),
            coreComponent.resourceManager,
            closingInteractor.value as BraviTroAccountClosingInteractor,
            dependencies.analyticsTracker,
            dependencies.featureToggles,
            errorScreenParamsMapper.value as ErrorScreenParamsMapper,
            isEnabled
        )
    }

    /**
     * The locals are gathered first, then passed in the constructor's order, where
     * analyticsTracker comes before the interactor.
     */
    override fun blockingViewModel(): BraviTroBlockingViewModel {
        val router = router()
        val resourceManager = coreComponent.resourceManager
        val interactor = blockingInteractor.value as BraviTroAccountBlockingInteractor
        val featureToggles = dependencies.featureToggles
        val analyticsTracker = dependencies.analyticsTracker
        return BraviTroBlockingViewModel(router, resourceManager, analyticsTracker, interactor, featureToggles)
    }

    override fun statusExitViewModel(): BraviTroStatusExitViewModel {
        return BraviTroStatusExitViewModel(router())
    }

    /**
     * Builds the blocked-operation view model from a Content state carrying isEnabled, with no
     * other dependency.
     */
    override fun createDetailsFeature(isEnabled: Boolean): BraviTroBlockedViewModel {
        return BraviTroBlockedViewModel(BraviTroOperationBlockedViewState.Content(isEnabled))
    }

    /**
     * Uses the same unblocking interactor field that unblockingViewModel reads, with a new
     * EsiaParamsMapper on each call.
     */
    override fun esiaViewModel(): BraviTroEsiaViewModel {
        val interactor = unblockingInteractor.value as BraviTroAccountUnblockingInteractor
        val paramsMapper = EsiaParamsMapper()
        val resourceManager = coreComponent.resourceManager
        val router = router()
        return BraviTroEsiaViewModel(paramsMapper, interactor, resourceManager, router)
    }

    /**
     * Calls dependencies.getTransferApi() each time this view model is created.
     */
    override fun transferForClosingViewModel(): BraviTroTransferForClosingViewModel {
        return BraviTroTransferForClosingViewModel(stateInteractor(), dependencies.getTransferApi())
    }

    override fun closeAccountViewModel(): BraviTroCloseAccountViewModel {
        return BraviTroCloseAccountViewModel(router(), coreComponent.resourceManager, stateInteractor())
    }

    /**
     * Takes the repository directly rather than one of the interactors.
     */
    override fun certRevokingViewModel(): BraviTroCertRevokingViewModel {
        return BraviTroCertRevokingViewModel(
            router(),
            coreComponent.resourceManager,
            dependencies.featureToggles,
            detailsRepository()
        )
    }

    override fun fenviRixStatusViewModel(): FenviRixStatusViewModel {
        return FenviRixStatusViewModel(router())
    }

    /**
     * Passes the caller's restrictions to the list view model together with the router.
     */
    override fun createDeepLinkHandler(restrictions: BraviTroRestrictions): RestrictionListViewModel {
        return RestrictionListViewModel(router(), restrictions)
    }

    override fun unblockForClosingViewModel(): BraviTroUnblockForClosingViewModel {
        return BraviTroUnblockForClosingViewModel(router(), coreComponent.resourceManager, stateInteractor())
    }

    override fun unblockingViewModel(): UnblockingViewModel {
        return UnblockingViewModel(
            router(),
            coreComponent.resourceManager,
            unblockingInteractor.value as BraviTroAccountUnblockingInteractor,
            dependencies.analyticsTracker,
            dependencies.featureToggles
        )
    }

    /**
     * A new ListFormatter and BraviTroDateFormatter are made for each view model; the
     * ListFormatter argument is passed as it stands.
     */
    override fun detailsViewModel(): ZalviNixViewModel {
        return ZalviNixViewModel(
            ListFormatter(10),
            router(),
            dependencies.productsApi,
            stateInteractor(),
            BraviTroDateFormatter(coreComponent.resourceManager),
            dependencies.statementApi,
            dependencies.getNotificationsApi(),
            dependencies.paymentsApi
        )
    }

    /**
     * Shared by several view models; the first call builds the account state interactor and,
     * through case 4, the account state repository.
     */
    fun stateInteractor(): DrAccountStateInteractor {
        return accountStateInteractor.value as DrAccountStateInteractor
    }

    /**
     * Casts the value built by case 10 of ComponentFactory2; the first call also builds restApi
     * and tlsRestApi, the latter being the stub proxy.
     */
    fun detailsRepository(): ZalviNixRepository {
        return zalviNixRepository.value as ZalviNixRepository
    }
}
