/*
 * Creates and holds the objects the brine-nor component shares: money formatter, router, orders
 * repository and the lazily created tracker, timer and shared store. Properties initialize in
 * declaration order, so the formatter, router and init block all run during construction, while
 * each Lazy waits for its first .value. The repository talks to a DemoSwitchingRestApi holding
 * both the real REST API and a MockingRestApi over a fake service.
 */
package app.providers9

import analytics2.BrineNorAmplitudeTracker
import app.bridge3.AppComponent
import app.veltevik.DemoSwitchingRestApi
import app.veltevik.MockingRestApi
import app.brinenor.state.OrdersSharedStore
import app.common.DefaultsFactory
import app.factories.ModuleValueFactory
import app.holder.MoneyFormatSettings
import app.holder.MoneyFormatter
import app.initializers.HolderValueFactory
import app.restriction.RestrictionInfoMapper
import app.successoperation.BrineNorRouterImpl
import app.timing.EventTimer
import app.uimapping.CommonUiProvider
import app.coroutines11.BrineNorRepositoryImpl
import ru.telvoro.brinenor.BrineNorDependencies
import ru.telvoro.brinenor.di.BrineNorModule
import ru.telvoro.core.di.CoreComponent

class BrineNorModuleHolder(
    val coreComponent: CoreComponent,
    val dependencies: BrineNorDependencies
) : BrineNorModule {

    val formatSettings: Lazy<MoneyFormatSettings> = lazy(ModuleValueFactory(28))

    /**
     * Reading formatSettings.value here forces that lazy during construction.
     */
    val moneyFormatter: MoneyFormatter = MoneyFormatter(formatSettings.value)

    /**
     * The factory receives this holder while it is still being built; its value is only produced
     * on the first .value, which nothing in the constructor reads.
     */
    val amplitudeTracker: Lazy<BrineNorAmplitudeTracker> = lazy(HolderValueFactory(this, 6))

    val router: BrineNorRouterImpl = BrineNorRouterImpl(
        coreComponent.globalNavigator,
        dependencies.navigationActions(),
        dependencies.accountsProvider(),
        dependencies.portfolioProvider(),
        coreComponent.coroutineScope(),
        coreComponent.resourceManager(),
        dependencies.routerErrorLogActions()
    )

    /**
     * Has no initializer, so the init block below must assign it before construction finishes.
     */
    val ordersRepository: BrineNorRepositoryImpl

    init {
        val demoMode = coreComponent.demoMode()
        val restApi = dependencies.restApiProvider().restApi()
        val restApiProvider = dependencies.restApiProvider()
        // The fake service comes from the global AppComponent rather than the module dependencies,
        // and the mocking API is built whether or not demo mode is on.
        val fakeService = AppComponent.getNetworkApi().fakeBrineNorService()
        val mockingRestApi = MockingRestApi(fakeService, restApiProvider.restApi())
        // Switches between the real and the mocked API depending on the demo mode
        val demoSwitchingRestApi = DemoSwitchingRestApi(demoMode, restApi, mockingRestApi)
        val commonUiProvider = CommonUiProvider(coreComponent.resourceManager())
        val restrictionInfoMapper = RestrictionInfoMapper(commonUiProvider, DefaultsFactory(0))
        ordersRepository = BrineNorRepositoryImpl(demoSwitchingRestApi, restrictionInfoMapper, dependencies.messagesActions())
    }

    val eventTimer: Lazy<EventTimer> = lazy(ModuleValueFactory(29))

    val sharedState: Lazy<OrdersSharedStore> = lazy(ModuleLazyFactory(0))
}
