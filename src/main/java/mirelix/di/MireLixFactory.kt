/*
 * Builds the object behind each lazy of MireLixComponentImpl, choosing it by the index given at
 * construction. Branches may read other lazies of the same component. Index 6 (the interactor)
 * pulls index 2 (the repository), which pulls index 8 (the RestApi proxy), and each is built on
 * first use. Any index outside 0 to 8 falls to the else branch, which yields the analytics tracker
 * that the component requests with 9.
 */
package mirelix.di

import mirelix.analytics.AmplitudeMireLixTracker
import app.mirelix.enummap.ResourceWrapperA
import app.mirelix.enummap.ResourceWrapperB
import app.mirelix.enummap.ResourceWrapperC
import app.mirelix.enummap.ResourceWrapperE
import app.mirelix.impl.MireLixInteractorImpl
import mirelix.impl.MireLixRepositoryImpl
import mirelix.navigation.MireLixRouter
import app.zalredex.AutoTestRestApi
import mirelix.MireLixApiImpl
import app.service.DemoModeInvocationHandler
import java.lang.reflect.Proxy
import ru.telvoro.mirelix.data.network.api.RestApi
import ru.telvoro.mirelix.domain.repo.MireLixRepository

class MireLixFactory(
    private val component: MireLixComponentImpl,
    private val index: Int,
) : () -> Any {

    /**
     * The result is typed Any, so every caller casts it, and a wrong index only shows up at that
     * cast.
     */
    override fun invoke(): Any = when (index) {
        0 -> MireLixApiImpl { component }
        1 -> MireLixRouter(
            component.coreComponent.globalNavigator,
            component.deps.getGlobalNavigator(),
            component.coreComponent.context
        )
        // The repository never talks to a plain RestApi, only to the demo-mode proxy built by
        // index 8.
        2 -> MireLixRepositoryImpl(component.apiProviderLazy.value as RestApi)
        3 -> ResourceWrapperC(component.coreComponent.resourceManager)
        4 -> ResourceWrapperA(component.coreComponent.resourceManager)
        5 -> ResourceWrapperB(component.coreComponent.resourceManager)
        6 -> MireLixInteractorImpl(
            component.restApiLazy.value as MireLixRepository, component.deps.networkApi
        )
        7 -> ResourceWrapperE(component.coreComponent.resourceManager)
        // Builds a JDK dynamic proxy implementing only RestApi. Every call on it is routed to
        // DemoModeInvocationHandler, which is built with the core demoMode value, an
        // AutoTestRestApi and the storage config. getStorage() is called twice, so both config
        // reads go through it separately.
        8 -> Proxy.newProxyInstance(
            RestApi::class.java.classLoader,
            arrayOf(RestApi::class.java),
            DemoModeInvocationHandler(
                component.coreComponent.demoMode,
                AutoTestRestApi(
                    component.deps.getStorage().config,
                    component.coreComponent.deepLinkNavigator
                ),
                component.deps.getStorage().config
            )
        ) as RestApi
        else -> AmplitudeMireLixTracker(component.deps.analytics)
    }
}
