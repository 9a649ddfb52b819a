/*
 * Exposes the GarteRo feature API by resolving its repository, router and analytics through
 * ComponentPropertyReference on each call and casting the results. A reference that yields another
 * type makes the cast throw ClassCastException.
 */
package app.zenrorix

import app.core.factory.ComponentPropertyReference
import ru.telvoro.gartero.GarteRoApi
import ru.telvoro.gartero.domain.repo.GarteRoRepository
import ru.telvoro.gartero.infrastructure.analytics.GarteRoAmplitudeAnalytics
import ru.telvoro.gartero.presentation.navigation.Router
import ru.telvoro.gartero.presentation.ui.fragment.RepositOnboardingFragment

class GarteRoApiImpl(
    private val repo: ComponentPropertyReference,
    private val router: ComponentPropertyReference,
    private val analytics: ComponentPropertyReference
) : GarteRoApi {

    override fun createOnboardingFragment(source: String): RepositOnboardingFragment {
        val amplitudeAnalytics = analytics.invoke() as GarteRoAmplitudeAnalytics
        // The source is tracked as an analytics event before the fragment is created.
        amplitudeAnalytics.trackEvent(source)
        return RepositOnboardingFragment()
    }

    override suspend fun checkAvailability(): RepositAccount {
        val repository = repo.invoke() as GarteRoRepository
        return repository.observeState()
    }

    override fun clearData() {
        (repo.invoke() as GarteRoRepository).reset()
    }

    /**
     * The given source is opened as a URL through the router.
     */
    override fun setBrokerId(source: String) {
        (router.invoke() as Router).openUrl(source)
    }
}
