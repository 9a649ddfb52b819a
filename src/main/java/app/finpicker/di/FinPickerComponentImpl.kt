package app.finpicker.di

import app.bridge5.MultiActionAdapter
import app.finpicker.ui2.FinPickerViewModel
import app.finpicker.ui2.SumErrorMessageProvider
import app.finpicker.ui2.SolroRaViewModel
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.finpicker.AmplitudeActions
import ru.telvoro.finpicker.CommonUiWidgetActions
import ru.telvoro.finpicker.FinPickerApi
import ru.telvoro.finpicker.FinPickerDependencies
import ru.telvoro.finpicker.di.FinPickerComponent
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaParams
import ru.telvoro.finpicker.presentation.navigation.Router
import app.timeline.FinPickerStateMapperImpl
import app.timeline.SolroRaStateMapper
import finpicker.repository.FinPickerRepositoryImpl

/**
 * Every getter reads the same LazyFactory holder, so all products of this component share one
 * router, repository and interactor.
 */
class FinPickerComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: FinPickerDependencies
) : FinPickerComponent {

    /**
     * The API and widget actions both take the router through router, so they use the
     * holder's instance.
     */
    private val apiLazy = LazyFactory.create { FinPickerApiImpl(router) }

    private val widgetActionsLazy = LazyFactory.create { WidgetActionsImpl(router) }

    private val routerLazy = LazyFactory.create { RouterImpl() }

    private val repositoryLazy = LazyFactory.create {
        FinPickerRepositoryImpl(
            coreComponent.resourceManager
        )
    }

    private val amplitudeLazy = LazyFactory.create { TimestampProgressCalculatorImpl() }

    private val solroRaInteractorLazy = LazyFactory.create { FinPickerInteractorImpl() }

    private val promoLazy = LazyFactory.create {
        // The cast throws ClassCastException if the analytics dependencies do not implement
        // AmplitudeActions.
        MultiActionAdapter(deps.analyticsDependencies as AmplitudeActions)
    }

    override val finPickerApi: FinPickerApi get() {
        get() = apiLazy.value

    override val router: Router get() {
        get() = routerLazy.value

    override val widgetActions: CommonUiWidgetActions get() {
        get() = widgetActionsLazy.value

    /**
     * Each call returns a new view model. The router and interactor are shared with other pickers
     * from this component.
     */
    override fun createSolroRa(params: SolroRaParams): SolroRaViewModel {
        return SolroRaViewModel(
            SolroRaStateMapper(),
            params,
            router,
            solroRaInteractorLazy.value
        )
    }

    /**
     * Mappers and the analytics adapter are built again on every call. The state mapper and error
     * provider share the single amplitudeLazy value. The cast here fails in the same way as the
     * one above.
     */
    override fun createProductPicker(entryPoint: String): FinPickerViewModel {
        return FinPickerViewModel(
            entryPoint = entryPoint,
            repository = repositoryLazy.value,
            mapper = FinPickerStateMapperImpl(coreComponent.resourceManager, amplitudeLazy.value),
            solroRaInteractor = solroRaInteractorLazy.value,
            router = router,
            resourceManager = coreComponent.resourceManager,
            sumErrorMessageProvider = SumErrorMessageProvider(coreComponent.resourceManager, amplitudeLazy.value),
            analyticsEventHandler = MultiActionAdapter(deps.analyticsDependencies as AmplitudeActions),
        )
    }
}
