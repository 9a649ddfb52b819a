/*
 * Turns one callback argument into a united-form view-model event, and caseIndex decides both the
 * event and the type p1 is cast to.
 */
package app.a2dform.ui

import ru.telvoro.lantato.presentation.viewmodel.united.CloseTipsButtonClick
import ru.telvoro.lantato.presentation.viewmodel.united.DisclaimerItemClick
import ru.telvoro.lantato.presentation.viewmodel.united.LinkItemClick
import ru.telvoro.lantato.presentation.viewmodel.united.ListItemClick
import forms.united.RepeatClickEvent
import forms.united.UnitedFormEventSingletons
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.lantato.presentation.ui.fragment.UnitedFormFragment

class UnitedFormHandler(
    private val fragment: UnitedFormFragment,
    private val caseIndex: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // An argument of the wrong type for its case throws ClassCastException. Every index from 8
        // upward, and every negative index, reaches the else branch and needs an Int.
        when(caseIndex) {
            // Cases 0 and 4 ignore p1 and send shared singleton events.
            0 -> fragment.viewModel.handleEvent(UnitedFormEventSingletons.PRIVACY_POLICY_CLICK)
            1 -> fragment.viewModel.handleEvent(LinkItemClick(p1 as String))
            2 -> fragment.viewModel.handleEvent(CloseTipsButtonClick(p1 as UnitedFormModel.TipsModel))
            3 -> fragment.viewModel.handleEvent(DisclaimerItemClick(p1 as UnitedFormModel.DisclaimerModel))
            4 -> fragment.viewModel.handleEvent(UnitedFormEventSingletons.MORE_INFORMATION_CLICK)
            // Cases 5, 6 and 7 all send the same ListItemClick, so the text, selector and checkbox
            // delegates report clicks in the same way.
            5 -> fragment.viewModel.handleEvent(ListItemClick(p1 as String))
            6 -> fragment.viewModel.handleEvent(ListItemClick(p1 as String))
            7 -> fragment.viewModel.handleEvent(ListItemClick(p1 as String))
            else -> fragment.viewModel.handleEvent(RepeatClickEvent(p1 as Int))
        }
    }
}
