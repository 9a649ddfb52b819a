/*
 * Shows the co-borrowers income sheet in a Compose view built for a bottom sheet, handing this
 * fragment to the content.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import app.connection.createComposeContentForBottomSheet
import app.mortgage2.MortgageCoBorrowersIncomeSheetContent
import ru.telvoro.core.view.CoreFragment

internal class MortgageUseCoBorrowersIncomeBottomSheetFragment : CoreFragment() {

    /**
     * The content object is created and invoked with the current composer each time this
     * composition block runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeContentForBottomSheet {
            // Variant 0 draws the themed sheet; its button callback forwards to this fragment.
            MortgageCoBorrowersIncomeSheetContent(this, 0).invoke(currentComposer, 0)
        }

}
