/*
 * Builds the view models for the GarroNia screens from a core component and a dependencies object.
 * Long-lived collaborators sit in lazy holders, and each holder is filled once by its initializer
 * on first read. The api and router properties and the create methods read those holders and cast
 * the result. Per-screen helpers such as the mappers and ResourceMapper are built fresh on each
 * create call. Router, interactor and analytics tracker come from the shared holders, so every
 * view model built by one component instance gets the same cached objects.
 */
package app.garronia.di

import app.async.work.CardCloseViewModel
import app.async.work.CodeWordViewModel
import app.async.work.LoadingDisputeViewModel
import app.async.work.OnboardingViewModel
import app.async.work.OperationsCheckViewModel
import app.async.work.ResultViewModel
import card.failtype.MultipleOperationsMapper
import card.failtype.OnboardingDataMapper
import card.failtype.OnboardingModelMapperImpl
import card.failtype.OperationsCheckModelMapperImpl
import card.failtype.ResolutionRequestMapperImpl
import app.initializers.IndexedInitializer
import beldeto.mapper.ResourceMapper
import ru.telvoro.garronia.GarroNiaApi
import ru.telvoro.garronia.GarroNiaDependencies
import ru.telvoro.garronia.di.GarroNiaComponent
import ru.telvoro.garronia.domain.entity.CardInfoEntity
import ru.telvoro.garronia.domain.interactor.GarroNiaInteractor
import ru.telvoro.garronia.infrastructure.analytics.CardOperationAnalyticTracker
import ru.telvoro.garronia.presentation.mapper.ResultModelMapper
import ru.telvoro.garronia.presentation.model.codeword.CodeWordArgumentModel
import ru.telvoro.garronia.presentation.model.operationscheck.LoadingDisputeArgumentModel
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.garronia.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

class GarroNiaComponentImpl(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val dependencies: GarroNiaDependencies,
) : GarroNiaComponent {
    /**
     * The holders are told apart only by the index passed to GarroNiaProvider. The
     * fields are not in index order (resultMapper uses 9, interactor 5), so match them by index,
     * not by position.
     */
    @JvmField
    val apiLazy = lazy(GarroNiaProvider(this, 0))

    @JvmField
    val routerLazy = lazy(GarroNiaProvider(this, 1))

    @JvmField
    val analyticTracker = lazy(GarroNiaProvider(this, 2))

    @JvmField
    val resultMapper = lazy(GarroNiaProvider(this, 9))

    @JvmField
    val resourceManager = lazy(GarroNiaProvider(this, 3))
    @JvmField
    val inputs = lazy(GarroNiaProvider(this, 4))

    @JvmField
    val onboarding = lazy(GarroNiaProvider(this, 6))
    /**
     * Unlike the other holders, this one is filled by IndexedInitializer, which receives only an
     * index and not this component.
     */
    @JvmField
    val loadingDispute = lazy(IndexedInitializer(28))
    @JvmField
    val card = lazy(GarroNiaProvider(this, 7))
    @JvmField
    val disputeDetails = lazy(GarroNiaProvider(this, 8))
    /**
     * Declared last, yet four create methods read it. Kotlin lazy computes on first read, so the
     * order of the fields does not decide when the value is built.
     */
    @JvmField
    val interactor = lazy(GarroNiaProvider(this, 5))


    /**
     * The first read runs the provider and later reads return the cached value. The holder is
     * untyped, so if index 0 yields something other than GarroNiaApi, the cast throws
     * ClassCastException on that read, not when the component is constructed.
     */
    override val api: GarroNiaApi get() = apiLazy.value as GarroNiaApi

    override val router: Router get() = routerLazy.value as Router

    /**
     * Each call returns a new view model. Only the argument model differs between calls; the
     * mapper, router and tracker are the shared cached instances.
     */
    override fun createResultComponent(argumentModel: ResultArgumentModel): ResultViewModel {
        return ResultViewModel(
            argumentModel = argumentModel,
            resultModelMapper = resultMapper.value as ResultModelMapper,
            router = router,
            analyticTracker = analyticTracker.value as CardOperationAnalyticTracker,
        )
    }

    override fun createCodeWordComponent(argumentModel: CodeWordArgumentModel): CodeWordViewModel {
        return CodeWordViewModel(
            argumentModel = argumentModel,
            resourceManager = ResourceMapper(13, coreComponent.appResources),
            router = router,
            interactor = interactor.value as GarroNiaInteractor
        )
    }

    override fun createLoadingDisputeComponent(argumentModel: LoadingDisputeArgumentModel): LoadingDisputeViewModel {
        return LoadingDisputeViewModel(
            argumentModel = argumentModel,
            router = router,
            interactor = interactor.value as GarroNiaInteractor,
        )
    }

    /**
     * oAuthSuccessCode may be null and is passed through unchanged. The onboarding mapper is put
     * together here from two sub-mappers that read the same core app resources.
     */
    override fun createRouteComponent(oAuthSuccessCode: String?): OnboardingViewModel {
        return OnboardingViewModel(
            router = router,
            interactor = interactor.value as GarroNiaInteractor,
            modelMapper = OnboardingModelMapperImpl(OnboardingDataMapper(coreComponent.appResources), MultipleOperationsMapper(coreComponent.appResources), coreComponent.appResources),
            oAuthSuccessCode = oAuthSuccessCode,
            dispatcher = dependencies.getDispatchers(),
            analyticTracker = analyticTracker.value as CardOperationAnalyticTracker,
        )
    }

    /**
     * The router provider and network provider are fetched from dependencies on every call instead
     * of from a lazy holder; only the router is shared.
     */
    override fun createCardInfoComponent(cardInfoEntity: CardInfoEntity): CardCloseViewModel {
        return CardCloseViewModel(
            cardInfoModel = cardInfoEntity,
            routerProvider = dependencies.getRouterProvider(),
            networkProvider = dependencies.getNetworkProvider(),
            router = router
        )
    }



    /**
     * dependencies.getDispatchers() is called three times here. Whether those calls return one
     * instance depends on the dependencies implementation.
     */
    override fun createMainComponent(): OperationsCheckViewModel {
        return OperationsCheckViewModel(
            router = router,
            interactor = interactor.value as GarroNiaInteractor,
            operationsCheckModelMapper = OperationsCheckModelMapperImpl(
                resourceManager = coreComponent.appResources,
                flowConfigurationProvider = dependencies.getConfigProvider(),
                dispatchers = dependencies.getDispatchers()
            ),
            resolutionRequestMapper = ResolutionRequestMapperImpl(dependencies.getDispatchers()),
            dispatchers = dependencies.getDispatchers(),
        )
    }
}
