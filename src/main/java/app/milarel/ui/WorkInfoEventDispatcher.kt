/*
 * Turns one callback value into an action on the work-info screen, with the action fixed by the
 * mode given at construction. Most modes send a fixed WorkInfoEvent to the fragment's view model
 * and ignore the payload. Modes 3, 7 and 8 and the fallback cast the payload, so the caller must
 * pass the matching type or a ClassCastException follows. Mode 1 navigates back through
 * NavigationHelper instead of emitting an event.
 */
package app.milarel.ui

import app.support2.NavigationHelper
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoEvent
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageWorkInfoFragment

class WorkInfoEventDispatcher(
    private val fragment: MortgageWorkInfoFragment,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * The payload is nullable, but every branch that reads it casts to a non-null type, so null in
     * those modes throws.
     */
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> fragment.viewModel.handleEvent(WorkInfoEvent.OpenPartiesSuggestionsScreen)
            1 -> NavigationHelper.getNavigator(fragment).navigateBack()
            2 -> fragment.viewModel.handleEvent(WorkInfoEvent.OpenAddressSuggestionsScreen)
            // WorkInfoFieldsBinder installs this mode as the phone input's focus-change listener.
            // A true value clears the phone error text, and a false value asks the view model to
            // validate the phone.
            3 -> if (it as Boolean)
                fragment.viewModel.handleEvent(WorkInfoEvent.ClearWorkPhoneTextError)
            else fragment.viewModel.handleEvent(WorkInfoEvent.ValidateWorkPhone)
            4 -> fragment.viewModel.handleEvent(WorkInfoEvent.OpenActivityAreaCodeSelectionScreen)
            5 -> fragment.viewModel.handleEvent(WorkInfoEvent.OpenPositionCodeSelectionScreen)
            6 -> fragment.viewModel.handleEvent(WorkInfoEvent.OpenDateSelectionScreen)
            7 -> fragment.viewModel.handleEvent(WorkInfoEvent.WorkPhoneChanged(it as String))
            // Only the first list element is used, read as any Number and narrowed to Int. For
            // example, listOf(2L) yields ConfirmationTypeChanged(2). An empty list throws
            // NoSuchElementException.
            8 -> fragment.viewModel.handleEvent(
                WorkInfoEvent.ConfirmationTypeChanged(((it as List<*>).first() as Number).toInt()))
            9 -> fragment.viewModel.handleEvent(WorkInfoEvent.SaveBorrowerWorkIncomes)
            else -> fragment.viewModel.handleEvent(WorkInfoEvent.PayrollClientSwitchChecked(it as Boolean))
        }
    }
}
