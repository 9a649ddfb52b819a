/*
 * Chooses the in-limit or out-of-limit success state once, from `closeOnly`. The back event always
 * returns to the card showcase.
 */
package tortezo.presentation

import calremex.SuccessCloseInLimitState
import calremex.SuccessCloseOutOfLimitState
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.tortezo.presentation.ui.alternative.event.SuccessCloseEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * VM экрана успешной блокировки карты при её удалении
 */
class SuccessCloseViewModel(
    private val router: Router,
    private val closeOnly: Boolean,
) : BaseViewModel<ru.telvoro.core.mvvm.CoreViewState, SuccessCloseEvent>() {

    init {
        updateState(
            if (closeOnly) {
                SuccessCloseInLimitState
            } else SuccessCloseOutOfLimitState
        )
    }

    override fun perform(viewEvent: SuccessCloseEvent) {
        when (viewEvent) {
            SuccessCloseEvent.BacToCardShownClick -> {
                router.navigateToCardShowcase()
            }

            SuccessCloseEvent.NameChangeTooltipClick -> {
                // With `closeOnly` false, two navigations run in order: block reasons first, then
                // indication reason.
                if (closeOnly) {
                    router.navigateToCardShowcase()
                } else {
                    router.navigateToBlockReasons()
                    router.navigateToIndicationReason()
                }
            }
        }
    }
}
