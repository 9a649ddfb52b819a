/*
 * Wires the subscription feature's objects behind the GalroDexComponent interface. Shared services
 * such as the router, repository, preferences, use cases and interactors sit in Lazy fields that
 * ComponentProvider fills by a fixed index. Callers reach them through the typed getters or by
 * casting a field's value. Each interface method builds a new view model on every call from those
 * shared services, the core resource manager and the external dependencies, passing its own
 * arguments first. Reading any field's value may first build the services that its provider branch
 * reads.
 */
package app.subscription.di

import galrodex.account.ChangeAccountViewModel
import galrodex.account.SelectAccountViewModel
import galrodex.account.SubscriptionChooseAccountTooltipViewModel
import app.pellaza.PellaZaViewModelConfig
import app.mitetec.AppCoreDependencies
import util.LazyFactory
import app.subscription.mappers.ActivatedSubscriptionMapper
import app.subscription.mappers.BenefitActionMapper
import app.subscription.mappers.ChangeAccountMapper
import app.subscription.mappers.ManageSubscriptionMapper
import app.subscription.mappers.SubscriptionBenefitsUtils
import app.privivo.providers.DependencyProvider
import ru.telvoro.galrodex.GalroDexApi
import ru.telvoro.galrodex.GalroDexDependencies
import ru.telvoro.galrodex.di.GalroDexComponent
import ru.telvoro.galrodex.domain.interactor.ChangeAccountInteractor
import ru.telvoro.galrodex.domain.interactor.SubscriptionChooseAccountTooltipInteractor
import ru.telvoro.galrodex.domain.interactor.SubscriptionInProfileTooltipInteractor
import ru.telvoro.galrodex.domain.interactor.GalroDexBenefitsDetailsInteractor
import ru.telvoro.galrodex.domain.interactor.GalroDexPromoDetailsInteractor
import ru.telvoro.galrodex.domain.interactor.GalroDexWidgetInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.domain.usecase.GalroDexActivateUseCase
import ru.telvoro.galrodex.domain.usecase.GalroDexAvailableUseCase
import ru.telvoro.galrodex.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel
import ru.telvoro.galrodex.presentation.model.StatusScreenParams
import ru.telvoro.galrodex.presentation.navigation.Router
import app.subscription.mapping3.ActivatedSubscriptionViewModel
import app.subscription.mapping3.BenefitDetailsViewModel
import app.subscription.mapping3.CancelDetailsViewModel
import app.subscription.mapping3.ManageSubscriptionViewModel
import app.subscription.mapping3.StatusViewModel
import app.subscription.mapping3.GalroDexOfferViewModel
import app.subscription.mapping3.SubscriptionTooltipViewModel
import app.subscription.mapping3.SubscriptionWidgetViewModel

/**
 * Both constructor arguments must be ready before any Lazy value is read, because every provider
 * branch reads miteTec or deps, either directly or through the repository.
 */
class GalroDexComponentImpl(
    val miteTec: AppCoreDependencies,
    val deps: GalroDexDependencies
) : GalroDexComponent {
    /**
     * Each field's index selects its branch in ComponentProvider.invoke; the fields are typed Any,
     * so callers cast the value to the interface they need.
     */
    val router: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 0))
    val api: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 6))
    val preferences: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 7))
    val repository: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 8))
    val availableUseCase: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 9))
    val activateUseCase: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 10))
    /**
     * Index 11 has no branch of its own, so ComponentProvider's fallback branch builds it.
     */
    val widgetInteractor: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 11))
    val benefitsDetailsInteractor: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 1))
    val promoDetailsInteractor: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 2))
    val inProfileTooltipInteractor: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 3))
    val chooseAccountTooltipInteractor: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 4))
    /**
     * Unlike the other fields, this one is created through DependencyProvider(23) rather than a
     * ComponentProvider on this component.
     */
    val changeAccountInteractor: Lazy<Any> = LazyFactory.create<Any> { DependencyProvider(23).invoke() as Any }
    val analyticsEventHandler: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 5))

    fun getRouter(): Router {
        return router.value as Router
    }

    /**
     * Most providers and view models go through this getter, so the first call builds the
     * repository along with its SwitchingRestApi and mappers.
     */
    fun getRepository(): GalroDexRepository {
        return repository.value as GalroDexRepository
    }

    override fun getGalroDexApi(): GalroDexApi {
        return api.value as GalroDexApi
    }

    /**
     * id1 and id2 are passed through in this order. PellaZaViewModelConfig receives this
     * component.
     */
    override fun getSubscriptionOffer(id1: Int, id2: Int): CancelDetailsViewModel {
        // Only this method and getOfferById hand the component itself to PellaZaViewModelConfig.
        return CancelDetailsViewModel(
            PellaZaViewModelConfig(this@GalroDexComponentImpl),
            id1,
            id2,
            getRouter(),
            miteTec.coreComponent.resourceManager,
            getRepository(),
            deps.getNetworkDependency(),
            promoDetailsInteractor.value as GalroDexPromoDetailsInteractor,
        )
    }

    /**
     * p0 and commissionAccountModel go in first; each view model gets a new ChangeAccountMapper,
     * while the repository, interactor and router are shared.
     */
    override fun createCommissionDetails(p0: Int, commissionAccountModel: CommissionAccountModel): ChangeAccountViewModel {
        return ChangeAccountViewModel(
            p0,
            commissionAccountModel,
            getRepository(),
            changeAccountInteractor.value as ChangeAccountInteractor,
            ChangeAccountMapper(),
            getRouter(),
            deps.getNetworkDependency(),
        )
    }

    /**
     * This view model can trigger four providers at once: the available use case (9), the widget
     * interactor (11), the analytics handler (5) and the router (0), and several of them read the
     * repository and preferences in turn.
     */
    override fun getSubscriptionNavigator(): SubscriptionWidgetViewModel {
        return SubscriptionWidgetViewModel(
            availableUseCase.value as GalroDexAvailableUseCase,
            getRepository(),
            widgetInteractor.value as GalroDexWidgetInteractor,
            analyticsEventHandler.value as AnalyticsEventHandler,
            getRouter(),
        )
    }

    /**
     * The three ids are passed in order, followed by the shared repository, change account
     * interactor and router and a new ManageSubscriptionMapper.
     */
    override fun getPaymentSchedule(id1: Int, id2: Int, id3: Int): ManageSubscriptionViewModel {
        return ManageSubscriptionViewModel(
            id1,
            id2,
            id3,
            getRepository(),
            changeAccountInteractor.value as ChangeAccountInteractor,
            getRouter(),
            ManageSubscriptionMapper(),
            deps.getNetworkDependency(),
            miteTec.coreComponent.resourceManager,
        )
    }

    /**
     * Needs only the choose account tooltip interactor, whose provider reads the repository and
     * preferences.
     */
    override fun getAllSubscriptions(): SubscriptionChooseAccountTooltipViewModel {
        return SubscriptionChooseAccountTooltipViewModel(
            chooseAccountTooltipInteractor.value as SubscriptionChooseAccountTooltipInteractor,
        )
    }

    /**
     * entryPoint is handed to the view model unchanged, and SubscriptionBenefitsUtils is created
     * anew per call.
     */
    override fun getSubscriptionByName(entryPoint: String): GalroDexOfferViewModel {
        return GalroDexOfferViewModel(
            entryPoint,
            getRepository(),
            getRouter(),
            SubscriptionBenefitsUtils(),
            deps.getNetworkDependency(),
        )
    }

    /**
     * Also takes the storage dependency, which among these view models only this one and
     * SelectAccountViewModel receive.
     */
    override fun getSubscriptionStatus(p0: Int, p1: Int): BenefitDetailsViewModel {
        return BenefitDetailsViewModel(
            p0,
            p1,
            getRouter(),
            BenefitActionMapper(),
            getRepository(),
            benefitsDetailsInteractor.value as GalroDexBenefitsDetailsInteractor,
            deps.getNetworkDependency(),
            deps.getStorageDependency(),
            miteTec.coreComponent.resourceManager,
        )
    }

    override fun getCategoryByCode(entryPoint: String): ActivatedSubscriptionViewModel {
        return ActivatedSubscriptionViewModel(
            entryPoint,
            getRepository(),
            getRouter(),
            ActivatedSubscriptionMapper(),
            deps.getNetworkDependency(),
            miteTec.coreComponent.resourceManager,
        )
    }

    /**
     * Only the params and router are needed, so this view model never builds the repository.
     */
    override fun getStatusScreen(params: StatusScreenParams): StatusViewModel {
        return StatusViewModel(
            params,
            getRouter(),
        )
    }

    /**
     * The activate use case reads preferences, the repository and the promo details interactor, so
     * this call can build all three if none has been read yet.
     */
    override fun getOfferById(id: Int): SelectAccountViewModel {
        return SelectAccountViewModel(
            PellaZaViewModelConfig(this@GalroDexComponentImpl),
            id,
            getRouter(),
            miteTec.coreComponent.resourceManager,
            getRepository(),
            activateUseCase.value as GalroDexActivateUseCase,
            deps.getNetworkDependency(),
            deps.getStorageDependency(),
        )
    }

    /**
     * Works like getAllSubscriptions but uses the in-profile tooltip interactor, which likewise
     * reads the repository and preferences.
     */
    override fun getSubscriptionRouter(): SubscriptionTooltipViewModel {
        return SubscriptionTooltipViewModel(
            inProfileTooltipInteractor.value as SubscriptionInProfileTooltipInteractor,
        )
    }
}
