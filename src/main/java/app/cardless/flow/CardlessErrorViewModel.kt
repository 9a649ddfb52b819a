/*
 * Shows an error screen whose state is mapped from the given screen type at construction. It
 * clears stored session data in the background. Both the close and primary button events close the
 * flow.
 */
package app.cardless.flow

import app.account2.CardlessErrorStateMapper
import app.analytics6.ErrorConsumerAdapter
import app.logging2.LoggerHolder
import ru.telvoro.cardless.domain.repo.CardlessRepository
import ru.telvoro.cardless.presentation.model.error.CardlessErrorEvent
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CardlessErrorViewModel(
    private val router: Router,
    private val repository: CardlessRepository,
    errorStateMapper: CardlessErrorStateMapper,
    private val screenType: CardlessErrorScreenType,
) : BaseViewModel() {

    init {
        // The state is set before the clearing coroutine starts, so the screen content does not
        // depend on that call finishing or succeeding.
        updateState(errorStateMapper.map(screenType))

        // Failures from clearSessionData are handed to ErrorConsumerAdapter, built on the shared
        // logger.
        launchCoroutine(ErrorConsumerAdapter(LoggerHolder.logger, 3)) {
            repository.clearSessionData()
        }
    }

    override fun perform(event: CoreViewEvent): Unit = handleViewEvent(event as CardlessErrorEvent)

    fun handleViewEvent(viewEvent: CardlessErrorEvent) {
        when (viewEvent) {
            CardlessErrorEvent.Close, CardlessErrorEvent.PrimaryButtonClick -> router.close()
        }
    }
}
