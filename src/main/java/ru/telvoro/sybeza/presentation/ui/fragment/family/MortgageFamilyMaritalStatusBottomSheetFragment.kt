/*
 * Marital-status picker built on the shared selection bottom sheet. It draws nothing from state. A
 * tapped item becomes a MaritalStatusBottomDialogEvent handed to the view model, and the view only
 * sets its own title and a hidden description.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.family

import android.os.Bundle
import android.view.View
import app.marital.MaritalStatusViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.sybeza.R
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.sybeza.presentation.model.bottomsheet.maritalstatus.MaritalStatusBottomDialogEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.maritalstatus.MaritalStatusBottomDialogState
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageSelectionBottomSheetFragment
import ru.telvoro.uiext.setShownState

class MortgageFamilyMaritalStatusBottomSheetFragment :
    MortgageSelectionBottomSheetFragment<MaritalStatusBottomDialogState, MaritalStatusBottomDialogEvent>() {

    override val viewModel: MaritalStatusViewModel by viewModel()

    override fun renderState(state: MaritalStatusBottomDialogState) {
        //Ничего не нужно рендерить
    }

    override fun onItemClickCallback2(item: BottomSheetItemType) {
        // Only MaritalStatusType items are handled here; any other BottomSheetItemType makes this
        // cast throw ClassCastException.
        val maritalStatusType = (item as BottomSheetItemType.MaritalStatusType).value
        val event = MaritalStatusBottomDialogEvent(maritalStatusType)
        viewModel.launchCoroutine { viewModel.perform(event) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so these values replace anything the base class set
        // on the same views.
        viewBinding.run {
            titleTextView.text = getString(
                R.string.sybeza_family_info_marital_status_bottom_dialog_title
            )
            descriptionTextView.apply {
                // The text is cleared as well as hidden, so no stale description is left if the
                // view is shown later.
                text = null
                setShownState(false)
            }
        }
    }
}
