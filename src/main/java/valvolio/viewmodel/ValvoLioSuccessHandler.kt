package valvolio.viewmodel

import ru.telvoro.valvolio.presentation.model.ValvoLioSuccessEvent
import ru.telvoro.valvolio.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ValvoLioSuccessHandler(
    private val router: Router
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // Only ValvoLioSuccessEvent is accepted here; any other event type makes this cast
        // throw ClassCastException.
        event as ValvoLioSuccessEvent
        when (event) {
            is ValvoLioSuccessEvent.FinePressed -> {
                router.finishFlow()
            }
        }
    }
}
