/*
 * Acts as the factory behind the Lazy fields of EvriLioComponentImpl: each instance is a function
 * that, when invoked, builds the one dependency picked by its id. A dependency that needs other
 * dependencies reads the component's Lazy fields or its router, so building one value on first
 * access can set off a chain of builds. Id 6 wraps a mock and a real RestApi in a dynamic proxy
 * that sends every RestApi call through DemoModeInvocationHandler.
 */
package evrilio.di

import analytics6.FundAnalyticsImpl
import analytics6.StrategyIiaAnalyticsImpl
import analytics6.StrategyTmAnalyticsImpl
import app.accountmock.MockRestApi
import app.account.data.RestAccountRepository
import app.solvatro.AccountStateInteractor
import app.bottomsheet.impl.BottomSheetNavigatorImpl
import app.operations.interactor.BrineZoHandler
import app.operations.interactor.IiaOperationsHandler
import app.operations.interactor.TmOperationsHandler
import app.service.DemoModeInvocationHandler
import bottomsheet3.AppRouter
import bottomsheet3.FragmentBottomSheetNavigator
import java.lang.reflect.Proxy
import providers.FeatureProvider
import cylafen.operations.EvriLioApiImpl
import ru.telvoro.evrilio.data.network.api.RestApi
import ru.telvoro.evrilio.domain.interactor.broker.BrasaVoQuasaTraEvents
import ru.telvoro.evrilio.domain.repo.account.AccountRepository
import ru.telvoro.evrilio.infrastructure.analytics.FundAnalytics
import ru.telvoro.evrilio.infrastructure.analytics.StrategyIiaAnalytics
import ru.telvoro.evrilio.infrastructure.analytics.StrategyTmAnalytics
import ru.telvoro.evrilio.presentation.navigation.BottomSheetNavigator
import bradevo.BradeVoImpl

/**
 * Creates the dependency of [component] selected by [id].
 */
class ComponentProvider(
    val component: EvriLioComponentImpl,
    val id: Int
) : () -> Any? {

    /**
     * Ids 0 to 12 are matched explicitly, and every other id, 13 included, yields
     * FragmentBottomSheetNavigator. The ids must stay in step with the fields of
     * EvriLioComponentImpl, whose casts fail otherwise. Each call builds a new object.
     */
    override fun invoke(): Any? {
        return when (id) {
            // This branch reads no Lazy field of the component itself, and the six FeatureProvider
            // arguments carry ids 9 to 14 of their own provider class.
            0 -> EvriLioApiImpl(
                FeatureProvider(component, 9),
                FeatureProvider(component, 10),
                FeatureProvider(component, 11),
                FeatureProvider(component, 12),
                FeatureProvider(component, 13),
                FeatureProvider(component, 14)
            )

            // The first build also reads restApi, which invokes id 6 and builds the demo-mode
            // proxy.
            1 -> RestAccountRepository(
                api = component.restApi.value as RestApi
            )

            // This branch and ids 3 and 4 all read component.router, so whichever is built first
            // also builds AppRouter through id 10, along with its own analytics Lazy: id 7 here,
            // id 9 for id 3 and id 8 for id 4.
            2 -> BrineZoHandler(
                router = component.router,
                fundAnalytics = component.fundAnalytics.value as FundAnalytics
            )

            3 -> TmOperationsHandler(
                router = component.router,
                strategyTmAnalytics = component.strategyTmAnalytics.value as StrategyTmAnalytics
            )

            4 -> IiaOperationsHandler(
                router = component.router,
                strategyIiaAnalytics = component.strategyIIAAnalytics.value as StrategyIiaAnalytics
            )

            // Depends on id 1, which depends on id 6, so the chain 5 to 1 to 6 runs on first use.
            5 -> AccountStateInteractor(
                repository = component.accountRepository.value as AccountRepository
            )

            6 -> {
                val coreComponent = component.coreComponent
                val demoMode = coreComponent.demoMode
                val impl = component.dependencies

                // restApi() is called once here for the mock's delegate and called again at the
                // next step for realApi.
                val mockApi = MockRestApi(
                    impl.config.restApi(),
                    coreComponent.deepLinkNavigator
                )

                val realApi = impl.config.restApi()

                // The proxy implements RestApi only, and every method call on it goes to the
                // handler, which is given demoMode and both implementations.
                Proxy.newProxyInstance(
                    RestApi::class.java.classLoader,
                    arrayOf<Class<*>>(RestApi::class.java),
                    DemoModeInvocationHandler(
                        demoMode = demoMode,
                        mockService = mockApi,
                        realService = realApi
                    )
                ) as RestApi
            }

            // Ids 7, 8 and 9 need only the dispatchers from dependencies and no other Lazy, so
            // building them sets off no further builds.
            7 -> FundAnalyticsImpl(
                dispatchers = component.dependencies.dispatchers
            )

            8 -> StrategyIiaAnalyticsImpl(
                dispatchers = component.dependencies.dispatchers
            )

            9 -> StrategyTmAnalyticsImpl(
                dispatchers = component.dependencies.dispatchers
            )

            // AppRouter pulls id 13 as bottomSheetNavigator, id 11 as
            // universalBottomSheetNavigator, and brasaVoEvents; none of these reads
            // component.router, so resolving the router does not recurse.
            10 -> AppRouter(
                globalNavigator = component.coreComponent.globalNavigator,
                bottomSheetNavigator = component.bottomSheetNavigator.value as BottomSheetNavigator,
                universalBottomSheetNavigator = component.universalBottomSheetNavigator.value
                    as ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator,
                context = component.coreComponent.context,
                resourceManager = component.coreComponent.resourceManager,
                prefsStorage = component.dependencies.storage,
                network = component.dependencies.network,
                analytics = component.dependencies.analytics,
                resources = component.dependencies.resources,
                brasaVoEvents = component.brasaVoEvents.value as BrasaVoQuasaTraEvents,
                amplitude = component.dependencies.amplitude,
            )

            // AppRouter casts id 11 to the universal bottom-sheet navigator type, so this class
            // must implement that interface.
            11 -> BottomSheetNavigatorImpl(
                globalNavigator = component.coreComponent.globalNavigator
            )

            // Reads the router, so building id 12 may first build AppRouter, and through it ids 11
            // and 13.
            12 -> BradeVoImpl(
                router = component.router
            )

            else -> FragmentBottomSheetNavigator(
                globalNavigator = component.coreComponent.globalNavigator
            )
        }
    }
}
