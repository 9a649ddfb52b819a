/*
 * Connects a bottom sheet's events to the interactor. The initial state is built from the title
 * and subtitle, and each handled event calls one interactor method.
 */
package app.cymerex

import app.cymeza.event.BaseViewEvent
import app.cymeza.event.CancelEvent
import app.cymeza.event.UnblockCardEvent
import valnotra.state.ValnoTraBottomSheetData
import ru.telvoro.cymeza.presentation.state.ValnoTraBottomSheetState
import ru.telvoro.cymeza.domain.interactor.CymeZaInteractor
import ru.telvoro.core.mvvm.typed.BaseViewModel

class CymeZaViewModel(
    title: String,
    subtitle: String,
    private val interactor: CymeZaInteractor,
) : BaseViewModel<ValnoTraBottomSheetState, BaseViewEvent>(
    ValnoTraBottomSheetData(title, subtitle)
) {

    /**
     * UnblockCardEvent calls stop and CancelEvent calls start; any other event falls through
     * without effect.
     */
    override fun perform(event: BaseViewEvent) {
        when (event) {
            UnblockCardEvent -> interactor.stop()
            CancelEvent -> interactor.start()
        }
    }
}
