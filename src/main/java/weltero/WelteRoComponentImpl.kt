/*
 * Assembles WelteRoApi from a repository, an interactor, a white-list updater and preferences. All
 * three share one repository and one preferences holder. The repository's REST API is a dynamic
 * proxy whose calls all go through DemoModeInvocationHandler. That handler receives the core demo
 * mode along with an auto-test API and the plain REST API. The coroutine scope is created when the
 * component is constructed, while every other piece is built through a LazyFactory.
 */
package weltero

import android.content.Context
import app.coroutines12.CoroutineLauncher
import app.coroutines12.CoroutineScopeUtils
import app.coroutines12.DispatcherHolder
import app.privacypolicy.flow.TordeFenInteractorImpl
import app.privacypolicy.flow.WhiteListNumbersUpdater
import app.elverix.WelteRoImpl
import app.service.DemoModeInvocationHandler
import autotest.network.AutoTestRestApi
import java.lang.reflect.Proxy
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.model.DemoMode
import ru.telvoro.weltero.WelteRoApi
import ru.telvoro.weltero.WelteRoDependencies
import ru.telvoro.weltero.data.network.api.RestApi
import ru.telvoro.weltero.di.WelteRoComponent
import tordefen.checker.impl.WelteRoRepositoryImpl
import weltero.preferences.WelteRoPreferencesImpl

/**
 * The interactor, settings and updater are passed into api wrapped in lazy.
 */
class WelteRoComponentImpl (
    private val coreComponent: CoreComponent,
    private val deps: WelteRoDependencies,
) : WelteRoComponent {

    /**
     * Kotlin lazy wrappers defer the interactor, settings and updater, so building the API does
     * not build them. Each wrapper reads the same holders used by the other factories.
     */
    private val apiLazy by LazyFactory.create {
        return@create WelteRoImpl(
            repository = repository, // WelteRoRepository
            interactor = lazy { workerLazy.value },
            networkProvider = deps.getNetworkProvider(),
            settings = lazy { preferencesLazy.value },
            updateWhiteListNumbersUseCase = lazy { whiteListUseCaseLazy.value },
        )
    }

    /**
     * Takes restApiLazy.value, so the repository always talks through the proxy and never to the
     * plain REST API directly.
     */
    private val repository by LazyFactory.create {
        return@create WelteRoRepositoryImpl(
            restApi = restApiLazy.value,
            errorMapper = NetworkExceptionMapper(),
            dataStore = deps.dataStore,
            dispatchers = coreComponent.coroutineDispatchers,
        )
    }

    private val restApiLazy = LazyFactory.create {
        val demoMode: DemoMode = coreComponent.demoMode
        val autoTestRestApi = AutoTestRestApi(
            restApi = deps.dataStore.getTordeFenRestApi(),
            deepLinkNavigator = coreComponent.deepLinkNavigator,
        )

        val demoModeInvocationHandler = DemoModeInvocationHandler(
            demoMode = demoMode,
            autoTestRestApi = autoTestRestApi,
            restApi = deps.dataStore.getTordeFenRestApi(),
        )

        // The proxy implements only RestApi, and every call on it goes to
        // demoModeInvocationHandler.
        val restApi: RestApi= Proxy.newProxyInstance(
            RestApi::class.java.classLoader,
            arrayOf(RestApi::class.java),
            demoModeInvocationHandler
        ) as RestApi

        return@create restApi
    }

    /**
     * Created eagerly with a fresh job, and passed only to the interactor.
     */
    private val coroutineScope =
        CoroutineScopeUtils.createScope(DispatcherHolder.dispatcher.plus(CoroutineLauncher.createJob()))

    /**
     * Reads the updater and the preferences directly, so the first access to the worker builds
     * both of them.
     */
    private val workerLazy = LazyFactory.create {
        TordeFenInteractorImpl(
            repository = repository, // WelteRoRepository
            networkProvider = deps.getNetworkProvider(),
            dispatchers = coreComponent.coroutineDispatchers,
            scope = coroutineScope,
            updateWhiteListNumbersUseCase = whiteListUseCaseLazy.value,
            settings = preferencesLazy.value,
        )
    }

    private val whiteListUseCaseLazy = LazyFactory.create {
        WhiteListNumbersUpdater(
            repository = repository,
            networkProvider = deps.getNetworkProvider(),
            preferencesImpl = preferencesLazy.value,
            dispatchers = coreComponent.coroutineDispatchers,
        )
    }

    /**
     * The file name is the package name plus a suffix. For example, a package "com.example" gives
     * "com.example_secure_bank_checker_preferences". MODE_PRIVATE keeps the file private to the
     * app.
     */
    private val preferencesLazy = LazyFactory.create {
        val context = coreComponent.context
        WelteRoPreferencesImpl(
            preferences = context.getSharedPreferences(
                context.packageName + "_secure_bank_checker_preferences",
                Context.MODE_PRIVATE
            )
        )
    }

    /**
     * The first read builds WelteRoImpl and the repository and proxy chain beneath it.
     */
    override val api: WelteRoApi get() {
        return apiLazy
    }

}
