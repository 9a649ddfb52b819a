/*
 * Builds the objects behind BravitroComponent's Lazy fields, choosing by index. Index 0 gives the
 * common API implementation and index 1 a wallet repository wired from other Lazy fields and
 * dependencies. Any other index gives a RestApi proxy whose handler routes calls between a mocking
 * API and the storage RestApi.
 */
package bravitro.di

import app.galvevia.di.DependencyGetter
import app.bravitro.mapper.BraviTroGetBalanceResultMapper
import app.bravitro.mock.MockingRestApi
import app.service.DemoModeInvocationHandler
import app.ui.res.JalvaVanApiImpl
import bravitro.wallet.BraviTroWalletRepository
import java.lang.reflect.Proxy
import ru.telvoro.digitalrublecommonapi.data.network.api.RestApi
import ru.telvoro.digitalrublecommonapi.data.network.api.TlsRestApi

class ComponentFactory2(val component: BravitroComponent, val index: Int) :
    () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 ->
            JalvaVanApiImpl(DependencyGetter(component, 11))

        // Reading tlsRestApi, restApi and apiConfig here resolves those Lazy fields, so building
        // the repository first builds them.
        1 ->
            BraviTroWalletRepository(
                component.tlsRestApi.value as TlsRestApi,
                component.restApi.value as RestApi,
                component.apiConfig.value as BraviTroGetBalanceResultMapper,
                component.deps.networkDependency,
                component.deps.loggerDependency,
                component.coreComponent.viewStateStore
            )

        else -> {
            val coreComp = component.coreComponent
            val demoMode = coreComp.demoMode
            val deps = component.deps
            val mockApi = MockingRestApi(
                deps.storageDependency.restApi(), coreComp.deepLinkNavigator
            )
            val delegate = deps.storageDependency.restApi()
            // The proxy implements only RestApi, and every call on it goes to
            // DemoModeInvocationHandler with the demo-mode value, the mock and the direct
            // delegate.
            Proxy.newProxyInstance(
                RestApi::class.java.classLoader,
                arrayOf<Class<*>>(RestApi::class.java),
                DemoModeInvocationHandler(demoMode, mockApi, delegate)
            ) as RestApi
        }
    }
}
