/*
 * Provides the CymeZa feature's API and view models from dependencies that coreComponent resolves
 * lazily. Each Lazy field injects on its first read and caches the result. createCymeZaFeature
 * combines the caller's two strings with the cached interactor.
 */
package app.cymeza

import app.cymerex.CymeZaViewModel
import ru.telvoro.cymeza.CymeZaApi
import ru.telvoro.cymeza.CymeZaDependencies
import ru.telvoro.cymeza.di.CymeZaComponent
import ru.telvoro.cymeza.domain.interactor.CymeZaInteractor
import ru.telvoro.cymeza.infrastructure.analytics.CymeZaAmplitudeAnalytics
import ru.telvoro.cymeza.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

class CymeZaComponentImpl(
    val coreComponent: CoreComponent,
    val deps: CymeZaDependencies,
) : CymeZaComponent {

    /**
     * Resolved from coreComponent on first access, then cached, so every later
     * getCymeZaApi call returns the same instance.
     */
    val api: Lazy<CymeZaApi> = lazy { coreComponent.inject() }

    val router: Lazy<Router> = lazy { coreComponent.inject() }
    /**
     * Cached, so every view model created by createCymeZaFeature receives this same interactor
     * instance.
     */
    val interactor: Lazy<CymeZaInteractor> = lazy { coreComponent.inject() }
    val analytics: Lazy<CymeZaAmplitudeAnalytics> = lazy { coreComponent.inject() }

    override fun getCymeZaApi(): CymeZaApi = api.value

    /**
     * Builds a new view model on each call. Arguments are passed by position as title, subtitle
     * and interactor, so swapping the two Strings would still compile but show them the wrong way
     * round.
     */
    override fun createCymeZaFeature(
        title: String,
        subtitle: String
    ) = CymeZaViewModel(
        title,
        subtitle,
        interactor.value
    )
}
