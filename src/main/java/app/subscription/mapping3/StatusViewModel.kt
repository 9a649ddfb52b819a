/*
 * Shows a status screen built from StatusScreenParams. The init block copies the title, subtitle,
 * icon, icon style and button title into one Data state, and no later code changes it. The only
 * event, DoneClicked, either closes the flow or returns home, depending on
 * params.closeFlowOnButtonClick.
 */
package app.subscription.mapping3

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.galrodex.presentation.model.StatusScreenParams
import ru.telvoro.galrodex.presentation.model.StatusViewEvent
import ru.telvoro.galrodex.presentation.model.StatusViewState
import ru.telvoro.galrodex.presentation.navigation.Router

class StatusViewModel(
    private val params: StatusScreenParams,
    private val router: Router,
) : BaseViewModel() {

    init {
        updateState(
            StatusViewState.Data(
                title = params.title,
                subtitle = params.subtitle,
                iconRes = params.iconRes,
                buttonTitle = params.buttonTitle,
                iconStyle = params.iconStyle
            )
        )
    }

    internal fun handleEvent(viewEvent: StatusViewEvent) {
        when (viewEvent) {
            StatusViewEvent.DoneClicked -> {
                // The flag comes from the params given at construction, so every click on one
                // screen takes the same exit.
                if (params.closeFlowOnButtonClick) {
                    router.close()
                } else {
                    router.openHome()
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as StatusViewEvent)
    }
}
