/*
 * Builds the refill feature's object graph from a DraneViaRoot. The api property wraps the root in
 * a DependencyFactory, and navigation comes from root.buildDependencies(). createRefillFeature
 * assembles mappers, a validator, an error reporter and a top-up interactor, then passes them to a
 * new RefillViewModel whose router also comes from buildDependencies(). Nothing is cached here, so
 * each property read and each call constructs new instances.
 */
package dranevia

import app.adapters.DelegatingAdapter
import app.meltevan.ComponentPropertyReference
import app.bridge3.AppComponent
import app.branotor.TopUpInfoInteractorImpl
import app.factory2.DependencyFactory
import app.holder.ComposeHelpers
import app.holder.MoneyFormatter
import app.network.demo.AutoTestRestApi
import app.network.demo.TopUpDemoRestApi
import accountbalance.AccountBalanceMapper
import dranevia.presentation.flow.RefillViewModel
import dranevia.validation.RefillStateMapperImpl
import dranevia.validation.RefillStateValidatorImpl
import dranevia.validation.SuccessOperationMapperImpl
import renteno.DraneViaErrorReporter
import broker.mapping.AccountMapper
import broker.mapping.MoneyBalanceMapper
import ru.telvoro.dranevia.DraneViaApi
import ru.telvoro.dranevia.di.DraneViaComponent
import ru.telvoro.dranevia.di.DraneViaModule
import ru.telvoro.businessmodel.broker.InvestorType

class DraneViaComponentImpl(
    private val root: DraneViaRoot,
) : DraneViaComponent, DraneViaModule {

    override val api: DraneViaApi
        get() = DependencyFactory(ComponentPropertyReference(root, 11))

    override val navigation
        get() = root.buildDependencies()

    /**
     * Returns a view model for the given account id, which may be null, and investor type. Each
     * call builds its own router, mappers and interactor, while the resource manager, feature
     * dependencies and lazy value are shared through root.
     */
    override fun createRefillFeature(id: String?, type: InvestorType): RefillViewModel {
        val restApi = root.buildDependencies()
        val manager = root.coreComponent.resourceManager
        val amountMapper = AccountBalanceMapper(
            manager,
            MoneyFormatter(ComposeHelpers())
        )
        // A second MoneyFormatter is built here, separate from the one inside the balance mapper.
        val state = RefillStateMapperImpl(
            amountMapper,
            MoneyFormatter(ComposeHelpers())
        )
        val calculator = RefillStateValidatorImpl()
        val notaryMapper = SuccessOperationMapperImpl(
            root.coreComponent.resourceManager
        )
        val deps = root.dependencies
        // Reading root.lazyValue.value creates the lazy instance on first use, and later calls
        // reuse that same object.
        val reporter = DraneViaErrorReporter(
            deps.analytics,
            root.lazyValue.value,
            deps.resourceProvider
        )
        // The real draneViaRestApi, an AutoTestRestApi built on the network mock interceptor, and
        // the core demoMode flag all go into TopUpDemoRestApi. That is wrapped in a
        // DelegatingAdapter for the interactor.
        val restAdapter = DelegatingAdapter(
            TopUpDemoRestApi(
                deps.networkStatus.draneViaRestApi,
                AutoTestRestApi(
                    AppComponent.getNetworkApi().mockInterceptor,
                    deps.networkStatus.draneViaRestApi
                ),
                root.coreComponent.demoMode
            )
        )
        val toidp = TopUpInfoInteractorImpl(
            restAdapter,
            deps.errorHandler,
            MoneyBalanceMapper(),
            AccountMapper()
        )
        val tain = RefillViewModel(
            accountId = id,
            investorType = type,
            router = restApi,
            stateMapper = state,
            stateCalculator = calculator,
            notaryMapper = notaryMapper,
            errorReporter = reporter,
            resourceManager = root.coreComponent.resourceManager,
            topUpInfoInteractor = toidp
        )
        return tain
    }

}
