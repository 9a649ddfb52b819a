/*
 * Builds the deeplink API on first request. Each of its four dependencies is a lazily created
 * single instance supplied by DeeplinkModule from the core component, the deeplink dependencies or
 * neither, and the API lazy pulls all four in on the first deeplinkApi call.
 */
package deeplink.di

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.deeplink.DeeplinkApi
import ru.telvoro.deeplink.DeeplinkDependencies
import ru.telvoro.deeplink.di.DeeplinkComponent

public class DeeplinkComponentImpl(
    private val coreComponent: CoreComponent,
    private val deeplinkDependencies: DeeplinkDependencies,
) : DeeplinkComponent {

    private val pendingDeeplinkHelperLazy = lazy { ru.telvoro.deeplink.di.DeeplinkModule.providePendingDeeplinkHelper() }

    private val deeplinkSourceLazy = lazy { ru.telvoro.deeplink.di.DeeplinkModule.provideDeeplinkSource(deeplinkDependencies) }

    private val deeplinkHandlerLazy = lazy { ru.telvoro.deeplink.di.DeeplinkModule.provideDeeplinkHandler(coreComponent) }

    private val deeplinkRouterLazy = lazy {
        ru.telvoro.deeplink.di.DeeplinkModule.provideDeeplinkRouter(coreComponent, deeplinkDependencies)
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still produce one API
     * instance, and every later call returns that same instance.
     */
    private val _deeplinkApiLazy = lazy {
        ru.telvoro.deeplink.di.DeeplinkModule.provideDeeplinkApi(
            pendingDeeplinkHelperLazy.value,
            deeplinkSourceLazy.value,
            deeplinkHandlerLazy.value,
            deeplinkRouterLazy.value,
        )
    }

    override fun deeplinkApi(): DeeplinkApi = _deeplinkApiLazy.value
}
