/*
 * Builds the auth settings collaborators (credentials interactor, router, REST API) from the core
 * component and the feature dependencies. The delegate fields wrap provider objects in Kotlin
 * lazy, so each provider runs only on the first access of its value and the result is reused after
 * that. The create methods build new objects on every call, and createCredentialsInteractor gets
 * its API through createRestApi.
 */
package app.authsettings.di

import authsettings.autotest.AutoTestRestApi
import interactor.AuthSettingsCredentialsInteractorImpl
import app.navigation.providers2.ValueProvider
import authsettings.continuation.AuthCredentialsRepository
import authsettings.routing.AuthSettingsRouter
import ru.telvoro.authsettings.AuthSettingsDependencies
import ru.telvoro.authsettings.data.network.api.RestApi
import ru.telvoro.authsettings.di.AuthSettingsModule
import ru.telvoro.core.di.CoreComponent
import servicelocator.ServiceLocator2

internal class AuthSettingsComponent2(
    val coreComponent: CoreComponent,
    val dependencies: AuthSettingsDependencies
) : AuthSettingsModule {
    val authSettingsContextDelegate = lazy(ValueProvider(this))
    val credentialsRepositoryDelegate = lazy(AuthSettingsProviderFactory(this, 0))
    val credentialsInteractorDelegate = lazy(ValueProvider(19))
    val authSettingsInteractorDelegate = lazy(ValueProvider(20))
    val authSettingsProviderDelegate = lazy(ValueProvider(21))
    val authSettingsRouterDelegate = lazy(AuthSettingsProviderFactory(this, 1))
    val restApiDelegate = lazy(AuthSettingsProviderFactory(this, 2))

    /**
     * Calls createRestApi on every invocation, so the demo-mode check is made again each time an
     * interactor is created.
     */
    fun createCredentialsInteractor(): AuthSettingsCredentialsInteractorImpl {
        return AuthSettingsCredentialsInteractorImpl(dependencies.provideSchedulers(), AuthCredentialsRepository(createRestApi()))
    }

    fun createSettingsParams(): AuthSettingsRouter {
        return AuthSettingsRouter(
            coreComponent.context,
            coreComponent.provideGlobalNavigator(),
            dependencies.provideSchedulers(),
            dependencies.provideNetworkApi(),
            coreComponent.provideResourceManager()
        )
    }

    /**
     * The service comes from ServiceLocator2 and not from dependencies.provideNetworkApi, which
     * goes to the router instead; the demo-mode flag is read when this method is called.
     */
    fun createRestApi(): RestApi {
        val restApi = ServiceLocator2.provideNetworkApi().createServiceWithDefaults(RestApi::class.java)
        // In demo mode the API is wrapped for autotests.
        return if (coreComponent.provideDemoMode().isEnabled) AutoTestRestApi(restApi, coreComponent.provideDeepLinkNavigator()) else restApi
    }
}
