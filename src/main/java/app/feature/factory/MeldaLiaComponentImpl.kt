package app.feature.factory

import app.meldalia.impl.CashbackReplenishmentInteractorImpl
import app.meldalia.impl.RegularReplenishmentInteractorImpl
import app.meldalia.mapper.MeldaLiaResources
import app.meldalia.mapper.RegularReplenishmentResources
import app.meldalia.mapping.BrasaVoAnalyticsImpl
import app.bridge5.MultiActionAdapter
import meldalia.replenishment.MeldaLiaSuccessViewModel
import meldalia.replenishment.MeldaLiaWidgetViewModel
import meldalia.replenishment.GroupMeldaLiaViewModel
import meldalia.replenishment.ProductsViewModel
import meldalia.replenishment.RegularReplenishmentViewModel
import meldalia.replenishment.ReplenishmentViewModel
import meldalia.replenishment.RoundingReplenishmentViewModel
import ru.telvoro.meldalia.MeldaLiaApi
import ru.telvoro.meldalia.MeldaLiaDependencies
import ru.telvoro.meldalia.di.MeldaLiaComponent
import ru.telvoro.meldalia.domain.interactor.MeldaLiaResetFeatureInteractor
import ru.telvoro.meldalia.domain.interactor.ConfirmReplenishmentActivationInteractor
import ru.telvoro.meldalia.domain.interactor.RoundingReplenishmentInteractor
import ru.telvoro.meldalia.domain.repo.MeldaLiaRepository
import ru.telvoro.meldalia.presentation.mapper.MeldaLiaStateMapper
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.MeldaLiaSuccessScreenParams
import ru.telvoro.meldalia.presentation.model.ProductCardItem
import ru.telvoro.meldalia.presentation.model.ProductsParams
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

/**
 * Lazy-backed members give one shared instance per component. View models, MultiActionAdapter,
 * BrasaVoAnalyticsImpl and the interactor impls are built anew on every create call.
 */
class MeldaLiaComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: MeldaLiaDependencies
) : MeldaLiaComponent {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still yield a single api.
     */
    private val apiLazy = lazy { FeatureHolder.holder2(coreComponent).getMeldaLiaApi() }

    override val meldaLiaApi: MeldaLiaApi get() {
        get() = apiLazy.value

    private val routerLazy = lazy { FeatureHolder.holder2(coreComponent).getMeldaLiaRouter() }

    override val router: Router get() {
        get() = routerLazy.value

    /**
     * The repository, router, reset, confirm and rounding interactors and the widget interactor
     * are the same instances other screens from this component receive.
     */
    override fun createMeldaLiaScreen(params: MeldaLiaParams): ReplenishmentViewModel {
        return ReplenishmentViewModel(
            params,
            router,
            coreComponent.resourceManager,
            getRepository(),
            stateMapperLazy.value,
            meldaLiaResetFeatureInteractor,
            CashbackReplenishmentInteractorImpl(getRepository(), deps.getLogger().getCashbackSettings()),
            roundingInteractorLazy.value,
            confirmReplenishmentActivationInteractor,
            MultiActionAdapter(deps.getDispatcherProvider()),
            widgetLazy.value,
            deps.getAnalytics(),
            BrasaVoAnalyticsImpl(deps.getDispatcherProvider()),
            meldaLiaFlagEnabledLazy.value
        )
    }

    /**
     * The lazy properties are declared below the methods that read them. This works because they
     * are only read when a method is called, after construction.
     */
    private val stateMapperLazy = lazy { MeldaLiaStateMapper() }

    override fun createReplenishmentStatusScreen(accountId: Long): MeldaLiaWidgetViewModel {
        return MeldaLiaWidgetViewModel(
            accountId,
            router,
            widgetLazy.value,
            deps.getDispatcherProvider()
        )
    }

    override fun createRegularReplenishmentScreen(
        params: RegularReplenishmentScreenParams
    ): RegularReplenishmentViewModel {
        return RegularReplenishmentViewModel(
            params,
            router,
            coreComponent.resourceManager,
            RegularReplenishmentInteractorImpl(getRepository()),
            regularStateMapperLazy.value,
            MultiActionAdapter(deps.getDispatcherProvider()),
            deps.getAnalytics(),
            meldaLiaResetFeatureInteractor,
            BrasaVoAnalyticsImpl(deps.getDispatcherProvider())
        )
    }

    /**
     * Gets its own cashback interactor, not the one passed to the auto-savings screen.
     */
    override fun createProductsScreen(params: ProductsParams): ProductsViewModel {
        return ProductsViewModel(
            params,
            router,
            CashbackReplenishmentInteractorImpl(getRepository(), deps.getLogger().getCashbackSettings()),
            confirmReplenishmentActivationInteractor,
            coreComponent.resourceManager,
            MeldaLiaResources(coreComponent.resourceManager)
        )
    }

    override fun createRoundingReplenishmentScreen(
        params: RoundingReplenishmentScreenParams
    ): RoundingReplenishmentViewModel {
        return RoundingReplenishmentViewModel(
            params,
            router,
            coreComponent.resourceManager,
            roundingInteractorLazy.value,
            RegularReplenishmentResources(coreComponent.resourceManager),
            MultiActionAdapter(deps.getDispatcherProvider()),
            confirmReplenishmentActivationInteractor,
            meldaLiaFlagEnabledLazy.value
        )
    }

    /**
     * A single repository backs every interactor and view model this component creates.
     */
    private val repositoryLazy = lazy { FeatureHolder.provideMeldaLiaRepository(coreComponent) }

    private fun getRepository(): MeldaLiaRepository {
        return repositoryLazy.value
    }

    override fun createInvestBoxesScreen(products: ArrayList<ProductCardItem>): GroupMeldaLiaViewModel {
        return GroupMeldaLiaViewModel(
            products,
            router,
            getRepository()
        )
    }

    /**
     * Shared, so every screen that takes the reset interactor sees the same object.
     */
    private val resetInteractorLazy = lazy { MeldaLiaResetFeatureInteractor() }

    override val meldaLiaResetFeatureInteractor: MeldaLiaResetFeatureInteractor get() {
        get() = resetInteractorLazy.value

    private val regularStateMapperLazy = lazy { FeatureHolder.provideRegularReplenishmentState(coreComponent) }

    private val confirmInteractorLazy = lazy { ConfirmReplenishmentActivationInteractor() }

    override val confirmReplenishmentActivationInteractor: ConfirmReplenishmentActivationInteractor get() {
        get() = confirmInteractorLazy.value

    private val agreementMeldaLiaEnabledLazy =
        lazy { meldaLiaFlagEnabled(coreComponent.getFeatureToggleRepository()) }

    /**
     * Read once per component, so a later toggle change is seen only by a new component.
     */
    private val meldaLiaFlagEnabledLazy = lazy { meldaLiaFlagEnabled(coreComponent.getFeatureToggleRepository()) }

    private val roundingInteractorLazy = lazy { RoundingReplenishmentInteractor(getRepository()) }

    /**
     * Shared between the auto-savings screen and the replenishment status screen.
     */
    private val widgetLazy = lazy { deps.getMeldaLiaWidgetInteractor(coreComponent.getFeatureToggleRepository()) }

    override fun createMeldaLiaSuccessScreen(params: MeldaLiaSuccessScreenParams): MeldaLiaSuccessViewModel {
        return MeldaLiaSuccessViewModel(
            params,
            router,
            meldaLiaResetFeatureInteractor,
            MultiActionAdapter(deps.getDispatcherProvider())
        )
    }

}
