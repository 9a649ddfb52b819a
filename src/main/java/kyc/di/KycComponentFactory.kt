/*
 * Each invoke builds a fresh object, so reuse depends on the Lazy that calls it. Members it needs
 * from the component are read through that component, which forces the matching lazy values while
 * the object is being built.
 */
package kyc.di

import app.kyc.mapper.VerificationBottomModelMapperImpl
import app.kyc.provider.KycVerificationBottomProviderImpl
import app.service.DemoModeInvocationHandler
import java.lang.reflect.Proxy
import kyc.KycRouterImpl
import kyc.data.KycRepositoryImpl
import kyc.impl.KycApiImpl
import kyc.mock.MockRestApi
import kyc.session.KycSessionDelegates
import ru.telvoro.kyc.data.network.api.RestApi
import ru.telvoro.notification.NotificationInteractor

/**
 * Creates the dependency selected by [kind] for the lazy properties of [KycComponentImpl].
 */
class KycComponentFactory(
    private val component: KycComponentImpl,
    private val kind: Int,
) : Function0<Any> {
    /**
     * Kinds 0 to 4 are matched explicitly, and every other value, including 5, falls to the else
     * branch.
     */
    override fun invoke(): Any = when (kind) {
        // Session provider, feature toggles, repository and router are passed as lambdas, so they
        // are resolved only when KycApiImpl calls them. The verification source is read at once,
        // which forces resultProviderLazy.
        0 -> KycApiImpl(
            sessionProvider = { component.deps.getSessionProvider() },
            featureActions = { component.deps.getFeatureToggles() },
            repositoryLazy = { component.repositoryLazy.value },
            routerLazy = { component.getKycRouter() },
            verificationProviderLazySource = component.resultProviderLazy.value,
        )
        // Every argument is resolved eagerly here, including resultModelProviderLazy.
        1 -> KycRouterImpl(
            featureActions = component.deps.getFeatureToggles(),
            demoSessionCallback = component.deps.getSessionProvider(),
            context = component.coreComponent.context,
            globalNavigator = component.coreComponent.globalNavigator,
            resourceManagerDelegate = component.coreComponent.resourceManager,
            notificationInteractor = NotificationInteractor.defaults,
            resultModelProviderDelegate = component.resultModelProviderLazy.value,
        )
        2 -> KycRepositoryImpl(
            restApi = component.restApiLazy.value,
            resultModelProvider = component.resultProviderLazy.value,
            analyticsTracker = component.deps.getAnalyticsTracker(),
        )
        // Any RestApi call on the proxy is dispatched to DemoModeInvocationHandler. The handler
        // receives the demo mode, a mock that wraps a KYC RestApi together with demo data, and a
        // second RestApi from the same provider.
        3 -> {
            val demoMode = component.coreComponent.demoMode
            val mockRestApi = MockRestApi(
                component.deps.getApiProvider().getKycRestApi(),
                component.coreComponent.getDemoDataProvider(),
            )
            val restApi = component.deps.getApiProvider().getKycRestApi()
            // RestApi proxy backed by the demo mode, the mock and the real implementation
            Proxy.newProxyInstance(
                RestApi::class.java.classLoader,
                arrayOf<Class<*>>(RestApi::class.java),
                DemoModeInvocationHandler(demoMode, mockRestApi, restApi),
            ) as RestApi
        }
        4 -> KycSessionDelegates(component.coreComponent.coroutineDispatchers)
        else -> KycVerificationBottomProviderImpl(
            analyticsTracker = component.deps.getAnalyticsTracker(),
            resultModelMapper = VerificationBottomModelMapperImpl(),
            resultModelProvider = component.resultProviderLazy.value,
        )
    }
}
