/*
 * A bottom sheet view model whose state shows the given conditions and which answers its single
 * close event by opening the decline screen through the router.
 */
package refinance.calculator

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.refin.presentation.model.RefinDetailsBottomSheetEvent
import ru.telvoro.refin.presentation.model.RefinDetailsBottomSheetState
import ru.telvoro.refin.presentation.navigation.Router
import ru.telvoro.ui.view.openproduct.ProductTermModel

/**
 * Initial state carries the given conditions.
 */
class RefinDetailsBottomSheetViewModel(
    private val conditions: List<ProductTermModel>,
    private val router: Router
) :
    BaseViewModel<RefinDetailsBottomSheetState, CoreViewEvent>(
        RefinDetailsBottomSheetState(conditions)
    ) {

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a RefinDetailsBottomSheetEvent fails this cast with
        // ClassCastException.
        handleEvent(event as RefinDetailsBottomSheetEvent)
    }

    fun handleEvent(viewEvent: RefinDetailsBottomSheetEvent) {
        when (viewEvent) {
            RefinDetailsBottomSheetEvent.CloseBottomSheetEvent -> router.showDeclineScreen()
        }
    }

}
