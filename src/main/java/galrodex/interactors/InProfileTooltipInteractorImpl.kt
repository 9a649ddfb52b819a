/*
 * Tells the UI whether the in-profile subscription tooltip should show, based on the repository's
 * subscription flow, and stores in preferences that it was shown.
 */
package galrodex.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import ru.telvoro.galrodex.domain.interactor.SubscriptionInProfileTooltipInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.infrastructure.preferences.GalroDexPreferences

internal class InProfileTooltipInteractorImpl(
    private val repo: GalroDexRepository,
    private val preferences: GalroDexPreferences,
) : SubscriptionInProfileTooltipInteractor {

    override val tooltipState: Flow<Boolean>
        get() = repo.observeSubscription()
            .transform { subscription ->
                if (subscription != null) {
                    // True goes out for every non-null subscription, and the shown flag is written
                    // after the collector handles it. A null subscription produces no emission.
                    emit(true)
                    dismissTooltip()
                }
            }

    override fun dismissTooltip() =
        preferences.setSubscriptionInProfileTooltipShown()
}
