/*
 * Builds the object behind each lazy of LanraRaComponentImpl, chosen by kind: 0 gives the api, 1
 * the router, 2 the repository, 3 the interactor, and 4 or any other number the RestApi proxy.
 * Objects get their dependencies by reading the owner's other lazies, so the api reads the router
 * and the interactor reads the repository, which reads the proxy.
 */
package app.lanrara.di

import app.network.autotest.AutoTestRestApi
import app.service.DemoModeInvocationHandler
import lanrara.navigation.LanraRaRouter
import ru.telvoro.midanor.domain.interactor.LanraRaInteractor
import java.lang.reflect.Proxy
import midanor.MidaNorApiImpl
import midanor.data.repo.LanraRaRepositoryImpl
import ru.telvoro.midanor.data.network.api.RestApi
import ru.telvoro.midanor.domain.repo.LanraRaRepository

class LanraRaFactory(
    val owner: LanraRaComponentImpl,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // Reading owner.router here gets the value of routerLazy, which this factory builds under
        // kind 1.
        0 -> MidaNorApiImpl(owner.router)
        1 -> {
            val core = owner.coreComponent
            val navigator = core.globalNavigator
            val context = core.context
            LanraRaRouter(context, navigator)
        }
        2 -> LanraRaRepositoryImpl(owner.proxyApiLazy.value as RestApi)
        3 -> LanraRaInteractor(owner.repositoryLazy.value as LanraRaRepository)
        else -> {
            val core = owner.coreComponent
            val demoMode = core.demoMode
            val deps = owner.deps
            val api = deps.networkComponent.restApi
            val autoTestApi = AutoTestRestApi(api, core.deepLinkNavigator)
            // The proxy implements only RestApi and hands every call to DemoModeInvocationHandler,
            // which is given demoMode, the autotest wrapper around the network RestApi, and the
            // same network RestApi on its own.
            Proxy.newProxyInstance(
                RestApi::class.java.classLoader,
                arrayOf(RestApi::class.java),
                DemoModeInvocationHandler(demoMode, autoTestApi, deps.networkComponent.restApi),
            ) as RestApi
        }
    }
}
