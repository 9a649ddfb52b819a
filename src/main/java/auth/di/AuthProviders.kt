/*
 * Builds the objects of the authentication scope on demand: each AuthProviders instance pairs the
 * component with an integer id, and invoke maps that id to one construction. Most branches read
 * their collaborators through component properties, so the component resolves the graph while this
 * class only says how each node is made. Providers for ids 10 and 11 are handed to other nodes, so
 * the consumer fetches the config and the io dispatcher only when it calls them.
 */
package auth.di

import app.nfc.ContextNfcStatusManager
import auth.errorhandler.RouterAuthExceptionHandler
import app.nfc3.NfcManagerImpl
import auth.navigation.AuthRouter
import java.lang.reflect.Proxy
import authentication.AuthenticationApiImpl
import authentication2.MockingRestApi
import ru.telvoro.authentication.data.network.api.RestApi
import app.nfc3.ScopeProvider
import app.service.DemoModeInvocationHandler
import app.otp.enummap.AuthenticationRepositoryImpl
import app.otp.enummap.RemoteConfigsRepositoryImpl
import app.core.factory.ModulePropertyReference
import auth.storage.AuthPhoneStorage
import auth.impl.ChainFlowInteractorImpl
import auth.impl.GuestRegistrationUseCaseImpl
import auth.impl.JwtValidator
import auth.impl.OtpRepositoryDelegate
import auth.impl.SuccessfulAuthHandler
import auth.impl.TokenDelegate

/** Provides one dependency of the authentication scope, selected by [id]. */
internal class AuthProviders(
    private val component: AuthenticationScopeComponentImpl,
    private val id: Int,
) : kotlin.Function0<kotlin.Any?> {

    /**
     * Every call runs the branch again, so an id that constructs an object returns a fresh
     * instance each time, and any reuse depends on how the component stores the result. Id 17 and
     * every id outside 0..16, negatives included, fall to the else branch.
     */
    override fun invoke(): kotlin.Any? = when (id) {
        // References and nested providers are passed instead of values, so the api reads
        // successfulAuthInteractor (index 0) and remoteConfigsRepository (index 1) only when it
        // dereferences them, not here.
        0 -> AuthenticationApiImpl(
            ModulePropertyReference(component, 25),
            ModulePropertyReference(component, 29),
            ComponentPropertyReference(component, 0),
            ModulePropertyReference(component, 26),
            ModulePropertyReference(component, 27),
            ModulePropertyReference(component, 28),
            AuthProviders(component, 10),
            ComponentPropertyReference(component, 1),
        )
        // Passing a provider rather than the dispatcher itself defers reading
        // coreComponent.dispatchers.io until ScopeProvider invokes it.
        1 -> ScopeProvider(dispatcherProvider = AuthProviders(component, 11))
        2 -> RouterAuthExceptionHandler(component.router, component.coreComponent.resourceManager, component.coreComponent.crashlytics)
        3 -> NfcManagerImpl(component.nfcStatusManager)
        4 -> ContextNfcStatusManager(component.coreComponent.context)
        5 -> {
            val coreComponent = component.coreComponent
            val context = coreComponent.context
            AuthRouter(coreComponent.globalNavigator, context, component.deps.moduleTransitionRouter, component.deps.router, component.deps.analytics)
        }
        6 -> {
            val demoMode = component.coreComponent.demoMode
            // The proxy implements only RestApi and is cast back to it; every call on it goes to
            // the handler's invoke, never straight to mockingRestApi or api.
            val mockingRestApi = MockingRestApi(component.deps.network.authRestApi, component.coreComponent.deepLinkNavigator)
            val api = component.deps.network.authRestApi
            // RestApi calls go through the demo mode handler, which picks the mocked or the real api
            Proxy.newProxyInstance(
                RestApi::class.java.classLoader,
                arrayOf(RestApi::class.java),
                DemoModeInvocationHandler(demoMode, mockingRestApi, api),
            ) as RestApi
        }
        7 -> AuthenticationRepositoryImpl(component.restApi, component.remoteConfigsRepository, component.notificationStore, component.coreMapper, component.deps.network, component.dependencyScope, component.coreComponent.urlBuilder)
        8 -> RemoteConfigsRepositoryImpl(component.restApi, component.coreComponent.crashlytics, component.coreComponent.resourceManager, component.deps.network)
        9 -> AuthPhoneStorage(component.deps.crypto, component.deps.resources)
        // Ids 10 and 11 return existing values without building anything, so they can be wrapped
        // in a provider, as branches 0 and 1 do.
        10 -> component.deps.config
        11 -> component.coreComponent.dispatchers.io
        12 -> JwtValidator(component.remoteConfigsRepository, component.accountSettings)
        13 -> {
            val crypto = component.deps.crypto
            val jwtValidationInteractor = component.jwtValidationInteractor
            val exceptionHandler = component.authenticationExceptionHandler
            val tokenInteractor = component.tokenInteractor
            SuccessfulAuthHandler(crypto, jwtValidationInteractor, tokenInteractor, exceptionHandler, component.notificationStore, component.authDataStorage)
        }
        14 -> {
            val authenticationRepository = component.authenticationRepository
            val successfulAuthInteractor = component.successfulAuthInteractor
            val exceptionHandler = component.authenticationExceptionHandler
            ChainFlowInteractorImpl(component.deps.config, authenticationRepository, successfulAuthInteractor, exceptionHandler)
        }
        15 -> TokenDelegate(component.authenticationRepository)
        16 -> OtpRepositoryDelegate(component.authenticationRepository)
        else -> GuestRegistrationUseCaseImpl(component.authenticationRepository, component.deps.crypto, component.deps.router, component.deps.analytics)
    }
}
