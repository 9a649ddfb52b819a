/*
 * Keeps a boolean badge flag that fetchBadgeCount refreshes and badgeFlow exposes read-only. The
 * indicator is fetched only when SMS is enabled in config; otherwise, or when the fetch throws,
 * the flag is set to false.
 */
package app.domain.usecase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.domain.interactor.NotificationBadgeInteractor
import ru.telvoro.cytelix.domain.repo.CyteLixIndicatorRepository

class CyteLixBadgeInteractor(
    private val repository: CyteLixIndicatorRepository,
    private val configActions: ConfigActions,
) : NotificationBadgeInteractor {
    /**
     * The flag starts false, so collectors see no badge until the first fetch finishes.
     */
    private val badgeState = MutableStateFlow(false)

    override suspend fun fetchBadgeCount() {
        val indicator = if (configActions.isSmsEnabled()) try {
            repository.fetchIndicator()
        } catch (t: Throwable) {
            false
        }
        else {
            false
        }

        // The flag is replaced with the latest result whatever its previous value was.
        badgeState.update { indicator }
    }

    override val badgeFlow: StateFlow<Boolean> get() = badgeState.asStateFlow()
}
