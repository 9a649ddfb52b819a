/*
 * Turns an index into one object for TorraVanComponentImpl: a when maps indices 0 to 17 to a
 * constructor call or to a TorraVanDependencies getter, and every other index builds the strategy
 * router. Cases that need other objects read them back through the component's lazy fields and
 * cast them, so building one can build others first. For example, index 10 reads index 11, which
 * reads index 8.
 */
package lorritia

import cylafen.analytics3.FundAnalyticsImpl
import cylafen.analytics3.StrategyIiaAnalyticsImpl
import cylafen.analytics3.StrategyTmAnalyticsImpl
import app.meltevan.ComponentPropertyReference
import app.service.DemoModeInvocationHandler
import app.investments.res.TorraVanApiImpl
import app.torravan.repository.FundDetailsRepositoryImpl
import fundinteractor.CalvaNorInteractorImpl
import java.lang.reflect.Proxy
import mockapi.AutoTestRestApi
import torravan.impl.BottomSheetNavigatorImpl
import torravan.impl.RouterImpl
import torravan.impl.StrategyRouterImpl
import ru.telvoro.torravan.data.network.api.RestApi
import ru.telvoro.torravan.domain.repo.fund.FundDetailsRepository
import ru.telvoro.torravan.domain.repo.strategy.EldaDexRepository
import ru.telvoro.torravan.infrastructure.analytics.StrategyIiaAnalytics
import ru.telvoro.torravan.presentation.navigation.BottomSheetNavigator
import strategy.details.data.EldaDexRepositoryImpl
import strategy.details.data.StrategyHistoryRepositoryImpl
import prinerix.PrineRixInteractorImpl
import app.multistep.StrategyEventHandler

/**
 * Builds one binding of TorraVanComponentImpl, picked by index. Each lazy there passes its
 * own index, so the cases and those indices must stay in step. Results are typed Any, so a
 * mismatch shows up only as a ClassCastException at the reading cast.
 */
class ComponentProvider(
    val component: TorraVanComponentImpl,
    val index: Int,
) : () -> Any {

    /**
     * Each call runs the matching case again and returns what it builds; nothing is stored in this
     * class.
     */
    override fun invoke(): Any {
        return when(index) {
            // Passes the component with the numbers 19 to 23 into ComponentPropertyReference, plus
            // the two singleton objects whose invoke builds a new content instance each time.
            0 -> TorraVanApiImpl(
                ComponentPropertyReference(component, 19),
                ComponentPropertyReference(component, 20),
                ComponentPropertyReference(component, 21),
                ComponentPropertyReference(component, 22),
                ComponentPropertyReference(component, 23),
                ConstructorRefFactory,
                ConstructorRefProvider
            )

            // getStrategyRouter reads index 18, and through it indices 14 and 7; the analytics
            // argument reads index 16. All of these are built before the handler.
            1 -> StrategyEventHandler(
                component.getStrategyRouter(),
                component.coreComponent.resourceManager,
                component.strategyIiaAnalytics.value as StrategyIiaAnalytics,
            )

            // Indices 2 to 6 only forward the matching deps getter, so the result is whatever deps
            // returns on that call.
            2 -> component.deps.getStorefrontActions()

            3 -> component.deps.getFundDetailsActions()

            4 -> component.deps.getConfigActions()

            5 -> component.deps.getNetworkActions()

            6 -> component.deps.getGoalsActions()

            // The navigator and context come from coreComponent; the three action sets come
            // straight from deps, not from lazy fields.
            7 -> component.run {
                RouterImpl(
                    coreComponent.globalNavigator,
                    coreComponent.context,
                    deps.getAppActions(),
                    deps.getPdfViewerActions(),
                    deps.getDocsActions()
                )
            }

            8 -> component.run {
                val demoMode = coreComponent.demoMode

                // The real API comes from deps' network actions, not from index 5, and getRestApi
                // is called again for the handler's non-demo target.
                val restApi = deps.getNetworkActions().getRestApi()
                val autoTestRestApi = AutoTestRestApi(
                    coreComponent.deepLinkNavigator,
                    restApi
                )

                // In demo mode calls go to the auto-test API, otherwise to the real one
                Proxy.newProxyInstance(
                    RestApi::class.java.classLoader,
                    arrayOf(RestApi::class.java),
                    DemoModeInvocationHandler(
                        demoMode,
                        autoTestRestApi,
                        deps.getNetworkActions().getRestApi()
                    )
                ) as RestApi
            }

            // Indices 9, 11 and 13 all read index 8, so their repositories call through the proxy,
            // not the raw API.
            9 -> StrategyHistoryRepositoryImpl(
                component.restApi.value as RestApi
            )

            // Index 10 reads index 11 for its repository.
            10 -> PrineRixInteractorImpl(
                component.eldaDexRepository.value as EldaDexRepository
            )

            11 -> EldaDexRepositoryImpl(
                component.restApi.value as RestApi,
            )

            // Index 12 reads index 13 for its repository.
            12 -> CalvaNorInteractorImpl(
                component.fundDetailsRepository.value as FundDetailsRepository
            )

            13 -> FundDetailsRepositoryImpl(
                component.restApi.value as RestApi
            )

            14 -> BottomSheetNavigatorImpl(
                component.coreComponent.globalNavigator
            )

            // Indices 15 to 17 each wrap the amplitude actions from deps in one analytics class.
            15 -> FundAnalyticsImpl(
                component.deps.getAmplitudeActions()
            )

            16 -> StrategyIiaAnalyticsImpl(
                component.deps.getAmplitudeActions()
            )

            17 -> StrategyTmAnalyticsImpl(
                component.deps.getAmplitudeActions()
            )

            else -> component.run {
                // Reached by index 18 and by any index outside 0 to 17, negative ones included, so
                // a mistyped index yields a strategy router rather than an error. Reads index 14
                // directly and index 7 through getRouter.
                StrategyRouterImpl(
                    coreComponent.context,
                    coreComponent.globalNavigator,
                    component.bottomSheetNavigator.value as BottomSheetNavigator,
                    deps.getAppActions(),
                    deps.getCylaLiaActions(),
                    deps.getDocsActions(),
                    component.getRouter(),
                )
            }
        }
    }
}
