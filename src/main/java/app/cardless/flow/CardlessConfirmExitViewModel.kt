/*
 * Handles the exit confirmation sheet. Both events route to history and report an unsuccessful
 * entry result, but only Exit cancels the session first.
 */
package app.cardless.flow

import ru.telvoro.cardless.domain.repo.CardlessRepository
import ru.telvoro.cardless.infrastructure.analytics.CardlessEntryAnalyticsEventHandler
import ru.telvoro.cardless.presentation.model.confirmexit.CardlessConfirmExitEvent
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CardlessConfirmExitViewModel(
    private val router: Router,
    private val repository: CardlessRepository,
    private val analyticsEventHandler: CardlessEntryAnalyticsEventHandler,
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) = handleViewEvent(event as CardlessConfirmExitEvent)

    fun handleViewEvent(viewEvent: CardlessConfirmExitEvent) {
        when (viewEvent) {
            is CardlessConfirmExitEvent.Exit -> {
                // cancelSession suspends inside the coroutine, so navigation and analytics run
                // only after it returns; if it throws, the rest of this block is skipped.
                launchCoroutine {
                    repository.cancelSession()
                    router.openHistory()

                    analyticsEventHandler.trackEntryResult(isSuccess = false)
                }
            }
            is CardlessConfirmExitEvent.CloseBottomSheet -> {
                // Closing the sheet leaves the session untouched and runs synchronously.
                router.openHistory()
                analyticsEventHandler.trackEntryResult(isSuccess = false)
            }
        }
    }
}
