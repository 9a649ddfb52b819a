/*
 * Wires the refinance feature by combining the core component, the RefinDependencies and a set of
 * lazily built services into screen models, with one create method per screen. Services come
 * either from ComponentFactory2, which receives this component and an index, or from
 * DefaultInstanceProvider with its own index. LazyFactory wraps each one, so it is only built when
 * a getter or create method first reads its value. Because a Kotlin Lazy keeps its value once
 * initialized, screen models that read the same field share one instance.
 */
package app.refin

import util.LazyFactory
import providers.DefaultInstanceProvider
import refinancetools.RefinanceTools
import refindata.CalculatorStore
import refindata.LoanRemoteSource
import refindata.RefinanceCalcFactory
import refinformat.CalculatorFormatter
import refinloan.CalculatorGateway
import refinloan.CalculatorMapper
import refinloan.LoanFlow
import loan.LoanMapper
import refinloan.RefinanceCalcSource
import refinscreens.LoadLoansScreenModel
import refinscreens.PersonalLoanScreenModel
import refinscreens.RefinCalculatorScreenModel
import refinscreens.RefinConditionsScreenModel
import refinscreens.RefinFailScreenModel
import refinscreens.RefinanceCalculatorScreenModel
import refinscreens.RefinanceScreenModel
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.refin.RefinApi
import ru.telvoro.refin.RefinDependencies
import ru.telvoro.refin.di.RefinComponent
import ru.telvoro.refin.domain.repo.RefinRepository
import ru.telvoro.refin.infrastructure.timer.RequestTimer
import ru.telvoro.refin.presentation.mapper.RefinanceCalculatorMapper
import ru.telvoro.refin.presentation.model.RefinCalculatorModel
import ru.telvoro.refin.presentation.model.RefinFailMode
import ru.telvoro.refin.presentation.model.RefinLoadLoansModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceModel
import ru.telvoro.refin.presentation.navigation.Router

/**
 * coreComponent supplies resourceManager and clientManager, and dependencies supplies the numbered
 * dependencies handed directly to screen models.
 */
class RefinComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: RefinDependencies,
) : RefinComponent {
    // Each dependency is created on first use by the provider with the given index.
    val refinApiLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 0))
    /**
     * The index picks what ComponentFactory2 builds. Every read site casts the value, so each
     * index must keep producing the type its cast expects, or the cast throws ClassCastException.
     */
    val routerLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 10))
    /**
     * Fields are assigned in declaration order while the component is still being built. Values
     * are read only from the getters and create methods below, which run after construction, so
     * every field is set by then.
     */
    val loanFlowLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 11))
    val calculatorMapperLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 1))
    /**
     * These come from DefaultInstanceProvider instead of the component. Its indices 23 to 27 are
     * separate from the 0 to 11 passed to ComponentFactory2.
     */
    val calculatorGatewayLazy: Lazy<*> = LazyFactory.create(DefaultInstanceProvider(23))
    val calculatorStoreLazy: Lazy<*> = LazyFactory.create(DefaultInstanceProvider(24))
    val requestTimerLazy: Lazy<*> = LazyFactory.create(DefaultInstanceProvider(25))
    val loanMapperLazy: Lazy<*> = LazyFactory.create(DefaultInstanceProvider(26))
    val loanRemoteSourceLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 2))
    val refinanceCalcFactoryLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 3))
    val refinRepositoryLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 4))
    val configProviderLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 5))
    val refinanceCalculatorMapperLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 6))
    val refinanceCalcSourceLazy: Lazy<*> = LazyFactory.create(DefaultInstanceProvider(27))
    val loanTermsProviderLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 7))
    val refinanceToolsLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 8))
    val calculatorFormatterLazy: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 9))

    /**
     * The API instance is built on the first call, and the cast to RefinApi is checked on every
     * call.
     */
    override fun getRefinApi(): RefinApi = refinApiLazy.value as RefinApi

    /**
     * Every create method takes its router from here, so all screen models from this component
     * share one Router.
     */
    override fun getRouter(): Router = routerLazy.value as Router

    /**
     * Combines three sources: the router and LoanFlow built here, three objects taken straight
     * from dependencies, and the resource and client managers from coreComponent.
     */
    override fun createRefinanceFlow(model: RefinanceModel): RefinanceScreenModel {
        return RefinanceScreenModel(
            model,
            getRouter(),
            dependencies.fourthDependency,
            dependencies.thirdDependency,
            dependencies.firstDependency,
            coreComponent.resourceManager,
            loanFlowLazy.value as LoanFlow,
            coreComponent.clientManager,
        )
    }

    /**
     * The only screen model that reads the calculator mapper, gateway, store and formatter, so
     * those four are built on the first call here.
     */
    override fun createCalculator(refinCalculatorModel: RefinCalculatorModel): RefinCalculatorScreenModel {
        return RefinCalculatorScreenModel(
            params = refinCalculatorModel,
            router = getRouter(),
            mapper = calculatorMapperLazy.value as CalculatorMapper,
            loggerProxy = dependencies.thirdDependency,
            calculatorGateway = calculatorGatewayLazy.value as CalculatorGateway,
            calculatorStore = calculatorStoreLazy.value as CalculatorStore,
            calculatorFormatter = calculatorFormatterLazy.value as CalculatorFormatter
        )
    }

    /**
     * Shares refinRepository, loanMapper and loanRemoteSource with createLoadLoans, and point may
     * be null and is passed through as given.
     */
    override fun createPersonalLoan(point: PersonalLoanEntryPoint?): PersonalLoanScreenModel {
        return PersonalLoanScreenModel(
            entryPoint = point,
            refinRepository = refinRepositoryLazy.value as RefinRepository,
            router = getRouter(),
            loanMapper = loanMapperLazy.value as LoanMapper,
            loanRemoteSource = loanRemoteSourceLazy.value as LoanRemoteSource,
            resourceManager = coreComponent.resourceManager
        )
    }

    /**
     * Uses the same repository, mapper and remote source as createPersonalLoan, adds the
     * RequestTimer and takes no resource manager.
     */
    override fun createLoadLoans(model: RefinLoadLoansModel): LoadLoansScreenModel {
        return LoadLoansScreenModel(
            loadLoansModel = model,
            refinRepository = refinRepositoryLazy.value as RefinRepository,
            router = getRouter(),
            requestTimer = requestTimerLazy.value as RequestTimer,
            loanMapper = loanMapperLazy.value as LoanMapper,
            loanRemoteSource = loanRemoteSourceLazy.value as LoanRemoteSource,
        )
    }

    /**
     * Reads more lazily built services than any other screen model here, and the value given as
     * thirdDependency is dependencies.secondDependency.
     */
    override fun createRefinanceCalculator(refinanceCalculatorModel: RefinanceCalculatorModel): RefinanceCalculatorScreenModel {
        return RefinanceCalculatorScreenModel(
            params = refinanceCalculatorModel,
            refinanceTools = refinanceToolsLazy.value as RefinanceTools,
            router = getRouter(),
            resourceManager = coreComponent.resourceManager,
            refinRepository = refinRepositoryLazy.value as RefinRepository,
            refinanceCalculatorMapper = refinanceCalculatorMapperLazy.value as RefinanceCalculatorMapper,
            refinanceCalcSource = refinanceCalcSourceLazy.value as RefinanceCalcSource,
            thirdDependency = dependencies.secondDependency,
            refinanceCalcFactory = refinanceCalcFactoryLazy.value as RefinanceCalcFactory
        )
    }

    /**
     * Only the router comes from the component, and the list of condition maps is handed over as
     * given, empty or not.
     */
    override fun createOptionPacks(conditions: List<Map<String, String>>): RefinConditionsScreenModel {
        return RefinConditionsScreenModel(
            conditions,
            getRouter()
        )
    }

    /**
     * months and failMode pass straight into the screen model with no check on their values.
     */
    override fun createFailScreen(
        months: Long,
        failMode: RefinFailMode,
    ): RefinFailScreenModel {
        return RefinFailScreenModel(
            months,
            failMode,
            getRouter(),
            dependencies.thirdDependency,
            coreComponent.resourceManager
        )
    }
}
