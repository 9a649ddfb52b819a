package prisanix.presentation

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.solmelin.presentation.model.prisanix.PrisaNixEvent
import ru.telvoro.solmelin.presentation.navigation.Router

class PrisaNixViewModel(
    private val router: Router,
) : BaseViewModel() {
    fun handleViewEvent(viewEvent: PrisaNixEvent) {
        when (viewEvent) {
            PrisaNixEvent.BackClick -> router.openAboutTransfer()
            PrisaNixEvent.OpenPrisaNixClick -> router.openPhoneSelection()
        }
    }

    /**
     * Any CoreViewEvent that is not a PrisaNixEvent throws ClassCastException here, so this view
     * model accepts only PrisaNixEvent values.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as PrisaNixEvent)
    }
}
