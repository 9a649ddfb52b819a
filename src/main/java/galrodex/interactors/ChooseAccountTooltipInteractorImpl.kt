/*
 * Tells the UI whether the choose-account tooltip should show, based on the repository's
 * subscription flow, and records in preferences that it was shown.
 */
package galrodex.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import ru.telvoro.galrodex.domain.interactor.SubscriptionChooseAccountTooltipInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.infrastructure.preferences.GalroDexPreferences

internal class ChooseAccountTooltipInteractorImpl(
    private val repo: GalroDexRepository,
    private val preferences: GalroDexPreferences,
) : SubscriptionChooseAccountTooltipInteractor {

    override val tooltipState: Flow<Boolean>
        get() = repo.observeSubscription()
            .transform { subscription ->
                if (subscription != null) {
                    // Each non-null subscription emits true and then marks the tooltip as shown,
                    // after the collector has handled the value. Null subscriptions emit nothing,
                    // so a collector may never receive a value.
                    emit(true)
                    dismissTooltip()
                }
            }

    override fun dismissTooltip() =
        preferences.setSubscriptionChooseAccountTooltipShown()
}
