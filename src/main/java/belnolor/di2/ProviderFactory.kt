/*
 * Builds the module's objects by index for BelnoLorComponent2, which wraps each index in a lazy
 * holder. Builders reach other objects through the owner's holders, so the use case (3) needs the
 * repository (2), which needs the REST API (4).
 */
package belnolor.di2

import dorrilor.data.RestApiDelegate
import dorrilor.data2.DorriLorRepositoryImpl
import app.alralia.BelnoLorApiImpl
import app.service.DemoModeInvocationHandler
import belnolor.navigation.DorriLorRouter
import java.lang.reflect.Proxy
import ru.telvoro.automatictemplatepaymentmobile.data.network.api.RestApi
import ru.telvoro.automatictemplatepaymentmobile.domain.repo.DorriLorMobileRepository
import usecase.AutomaticTemplatePaymentMobileUseCaseImpl

/**
 * invoke builds a fresh object on every call, and the API built at index 0 receives a factory
 * whose invoke returns the owner's router.
 */
internal class ProviderFactory(
    private val owner: BelnoLorComponent2,
    private val caseIndex: Int,
) : () -> Any {

    /**
     * The indices must match those used in BelnoLorComponent2. Any other index returns
     * the router.
     */
    override fun invoke(): Any = when (caseIndex) {
        // Index 5 falls through to the router
        0 -> BelnoLorApiImpl(ProviderFactory(owner, 5))

        // The router is built from the core component's context and global navigator.
        1 -> {
            val coreComponent = owner.coreComponent
            val navigator = coreComponent.getGlobalNavigator()
            val context = coreComponent.getContext()
            DorriLorRouter(context, navigator)
        }

        2 -> {
            DorriLorRepositoryImpl(
                restApi = owner.apiLazy.value as RestApi
            )
        }

        3 -> {
            val repository = owner.repositoryLazy.value as DorriLorMobileRepository
            AutomaticTemplatePaymentMobileUseCaseImpl(repository)
        }

        4 -> {
            val coreComponent = owner.coreComponent
            val demoMode = coreComponent.getDemoMode()
            val dependencies = owner.deps

            // The delegate wraps the storage REST API, with the deep-link navigator passed as its
            // mock interceptor.
            val realApi = RestApiDelegate(
                realApi = dependencies.storageApi().restApi(),
                mockApiInterceptor = coreComponent.getDeepLinkNavigator()
            )

            // A JDK dynamic proxy implements RestApi and hands every call to
            // DemoModeInvocationHandler, which gets the demo mode, the delegate and the unwrapped
            // storage API.
            Proxy.newProxyInstance(
                RestApi::class.java.classLoader,
                arrayOf(RestApi::class.java),
                DemoModeInvocationHandler(demoMode, realApi, dependencies.storageApi().restApi())
            ) as RestApi
        }

        else -> owner.getRouter()
    }
}
