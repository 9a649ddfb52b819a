/*
 * Backs a bottom sheet that shows one information model: the state is built from that model at
 * construction, and its single event, CloseClicked, navigates to the restructuring home.
 */
package restructuring

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.elvaria.presentation.model.RestructuringBottomSheetEvent
import ru.telvoro.elvaria.presentation.model.RestructuringBottomSheetState
import ru.telvoro.elvaria.presentation.model.RestructuringInformationModel
import ru.telvoro.elvaria.presentation.navigation.Router

class RestructuringBottomSheetViewModel(
    internal val router: Router,
    model: RestructuringInformationModel,
) : BaseViewModel<RestructuringBottomSheetState, CoreViewEvent>(
    initialState = RestructuringBottomSheetState(model)
) {

    /**
     * Unchecked cast, so any other event type throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = when (event as RestructuringBottomSheetEvent) {
        RestructuringBottomSheetEvent.CloseClicked -> router.openRestructuringHome()
    }
}
