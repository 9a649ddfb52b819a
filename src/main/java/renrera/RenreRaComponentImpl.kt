/*
 * Implements RenreRaComponent as a hand-wired container. RenreRaComponentProvider fills four lazy
 * slots, keyed by index 0 to 3, and the getters cast each value to its expected type. Each view
 * model is built fresh on every call. It combines values cached for this component's lifetime,
 * such as the router and repository, with services taken from coreComponent and deps.
 */
package renrera

import kotlin.Lazy
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.renrera.RenreRaApi
import ru.telvoro.renrera.RenreRaDependencies
import ru.telvoro.renrera.di.RenreRaComponent
import ru.telvoro.renrera.domain.repo.RenreRaRepository
import ru.telvoro.renrera.presentation.navigation.Router
import alvotec.SafeBoxDetailsViewModel
import alvotec.WelreNorViewModel

class RenreRaComponentImpl(
    val coreComponent: CoreComponent,
    val deps: RenreRaDependencies
) : RenreRaComponent {

    // Each value is created on first use by the provider for the given index
    val renreRaApiLazy: Lazy<*> = lazy(RenreRaComponentProvider(this, 0))

    val routerLazy: Lazy<*> = lazy(RenreRaComponentProvider(this, 1))

    val renreRaRepositoryLazy: Lazy<*> = lazy(RenreRaComponentProvider(this, 2))

    val lazyDependency: Lazy<*> = lazy(RenreRaComponentProvider(this, 3))

    override fun getRenreRaApi(): RenreRaApi {
        // Unchecked cast: index 0 must yield a RenreRaApi, or this throws ClassCastException.
        return renreRaApiLazy.value as RenreRaApi
    }

    override fun getRouter(): Router {
        // The same cast rule applies here: index 1 must yield a Router.
        return routerLazy.value as Router
    }

    /**
     * Each call returns a new view model, while the repository and router it receives are the same
     * cached instances every time.
     */
    override fun getSafeBoxDetailsComponent(safeBoxId: Int): SafeBoxDetailsViewModel {
        return SafeBoxDetailsViewModel(
            renreRaRepositoryLazy.value as RenreRaRepository,
            getRouter(),
            coreComponent.resourceManager(),
            safeBoxId,
            deps.getAnalytics()
        )
    }

    /**
     * Both strings are passed through unchanged, and this view model gets storage from deps rather
     * than the repository.
     */
    override fun getPdfViewerComponent(prolongationText: String, chatMessage: String): WelreNorViewModel {
        return WelreNorViewModel(
            prolongationText,
            chatMessage,
            getRouter(),
            coreComponent.resourceManager(),
            deps.getStorage()
        )
    }
}
