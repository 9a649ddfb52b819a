/*
 * Builds the JaldaBex feature's API, router, screen content and view models from the core
 * component and feature dependencies, creating each shared object lazily on first access.
 */
package app.factory

import jaldabex.JaldaBexViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.jaldabex.JaldaBexApi
import ru.telvoro.jaldabex.JaldaBexDependencies
import ru.telvoro.jaldabex.di.JaldaBexComponent
import ru.telvoro.jaldabex.presentation.navigation.Router
import ru.telvoro.jaldabex.presentation.ui.compose.JaldaBexScreenContent

internal class JaldaBexComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: JaldaBexDependencies
) : JaldaBexComponent {

    private val apiLazy =
        lazy {
            // The API object reads screenContent on every get, so the screen content is built only
            // when content is first requested.
            object : JaldaBexApi {
                override val content: JaldaBexScreenContent
                    get() = screenContent
            }
        }

    override val jaldaBexApi: JaldaBexApi by apiLazy

    private val routerLazy =
        lazy {
            // The router is built once, and every view model made by createContent shares it.
            JaldaBexRouterImpl(
                navigator = coreComponent.globalNavigator,
                resourceManager = coreComponent.resourceManager,
                colorResolver = deps.colorResolver
            )
        }

    override val router: Router by routerLazy

    private val screenContentLazy = lazy {
        // Passing createContent as a function reference lets the screen content make a view model
        // per entry point.
        JaldaBexScreenContent(
            createContent = ::createContent
        )
    }

    override val screenContent: JaldaBexScreenContent by screenContentLazy

    /**
     * Each call returns a new view model; nothing here caches it.
     */
    override fun createContent(entryPoint: String): JaldaBexViewModel {
        return JaldaBexViewModel(
            entryPoint = entryPoint,
            dependencies = deps.dependencies,
            router = router
        )
    }
}
