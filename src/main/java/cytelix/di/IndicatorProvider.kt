/*
 * Builds the objects behind IndicatorComponent's Lazy members, one branch per id: the indicator
 * API (0), the badge interactor (1), the notification repository (2) and, for any other id, a
 * demo-mode RestApi proxy. The interactor reads the component's repository member, which in turn
 * reads the restApi member. So building the first interactor also builds the repository and the
 * proxy if they do not exist yet.
 */
package cytelix.di

import app.actions.DependencyPropertyRef
import app.domain.usecase.CyteLixBadgeInteractor
import app.service.DemoModeInvocationHandler
import app.ralsadex.CyteLixMockRestApi
import app.cytelix.repo.ActiveNotificationRepositoryImpl
import app.ui.resources.CyteLixIndicatorImpl
import ru.telvoro.cytelix.data.network.api.RestApi
import ru.telvoro.cytelix.domain.repo.CyteLixIndicatorRepository
import java.lang.reflect.Proxy

class IndicatorProvider(
    val component: IndicatorComponent,
    val id: Int,
) : () -> Any {
    public override operator fun invoke(): Any {
        when (this.id) {
            0 -> {
                // CyteLixIndicatorImpl gets a reference to the component tagged 18 rather than a
                // built interactor, so this branch constructs nothing else.
                val propertyRef: DependencyPropertyRef = DependencyPropertyRef(this.component, 18)
                val impl: CyteLixIndicatorImpl = CyteLixIndicatorImpl(propertyRef)
                return impl
            }
            1 -> {
                val component: IndicatorComponent = this.component
                val repository: CyteLixIndicatorRepository =
                    component.repository.value as CyteLixIndicatorRepository
                val interactor: CyteLixBadgeInteractor = CyteLixBadgeInteractor(
                    repository,
                    component.deps.getProfileFeature()
                )
                return interactor
            }
            2 -> {
                val restApi: RestApi = this.component.restApi.value as RestApi
                val repository: ActiveNotificationRepositoryImpl = ActiveNotificationRepositoryImpl(
                    restApi
                )
                return repository
            }
            else -> {
                val component: IndicatorComponent = this.component
                val coreComponent = component.coreComponent
                // demoMode and deepLinkNavigator are read as properties here. The OTP REST API is
                // fetched twice, once for the mock and once for the real API passed to the
                // handler.
                val demoMode = coreComponent.demoMode
                val deps = component.deps
                val mock: CyteLixMockRestApi =
                    CyteLixMockRestApi(deps.getOtpFeature().getRestApi(), coreComponent.deepLinkNavigator)
                val api = deps.getOtpFeature().getRestApi()

                // The API is exposed through a proxy handled by the demo mode handler
                val proxy: RestApi =
                    Proxy.newProxyInstance(
                        RestApi::class.java.classLoader,
                        arrayOf<Class<*>>(RestApi::class.java),
                        DemoModeInvocationHandler(demoMode, mock, api)
                    ) as RestApi

                return proxy
            }
        }
    }
}
