/*
 * Specializes the shared selection sheet for confirmation type codes. Clicking an item sends its
 * code to selectConfirmationType as a ConfirmationTypeCodeEvent. State rendering is empty, so
 * after view creation the sheet only calls commands.g with the view lifecycle owner and a
 * CommandObserver, then sets the header. The title becomes the confirmation type field string, and
 * the description text is cleared. The view model comes from viewModelLazy on first access.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.View
import app.presentation.commands.CommandObserver
import app.net.cache.ViewModelInitializer
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype.ConfirmationTypeCodeEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype.ConfirmationTypeCodeState
import sybeza.bottomsheet.ConfirmationTypeCodeViewModel

class MortgageConfirmationTypeCodeSelectionBottomSheetFragment :
    MortgageSelectionBottomSheetFragment<ConfirmationTypeCodeState, ConfirmationTypeCodeEvent>() {

    companion object {
        const val requestCode = 0
    }

    @JvmField
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(9, this, this))

    /**
     * This is the same work info title as the activity area code sheet. onViewCreated then writes
     * another string into titleTextView after super returns.
     */
    override fun getTitleResId(): Int {
        return SybeZaStringIds.sybeza_work_info_title
    }

    override val viewModel: ConfirmationTypeCodeViewModel get() =
        viewModelLazy.value as ConfirmationTypeCodeViewModel

    override fun onItemClickCallback(item: BottomSheetItemType) {
        // Only ConfirmationType items are expected here. Any other BottomSheetItemType makes this
        // cast throw ClassCastException.
        val confirmationTypeCode = (item as BottomSheetItemType.ConfirmationType).code
        (viewModelLazy.value as ConfirmationTypeCodeViewModel).selectConfirmationType(
            ConfirmationTypeCodeEvent(confirmationTypeCode)
        )
    }

    // Nothing to render from the state here
    override fun renderState(state: ConfirmationTypeCodeState) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModelLazy.value as ConfirmationTypeCodeViewModel).commands.g(
            viewLifecycleOwner,
            CommandObserver(this, 27)
        )
        viewBinding.run {
            titleTextView.setText(getString(SybeZaStringIds.sybeza_work_info_confirmation_type_field))
            // Unlike the activity area sheet, the description is only emptied and not hidden. Its
            // view keeps whatever visibility the base class gave it.
            descriptionTextView.text = null
        }
    }
}
