package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.connection.createComposeContentForBottomSheet
import app.mortgage2.MortgageCoBorrowersIncomeSheetContent
import ru.telvoro.core.view.CoreFragment

/**
 * Shows only Compose content and keeps no state of its own.
 */
internal class MortgageUseCoBorrowersIncomeBottomSheetFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeContentForBottomSheet {
            // The navigator is looked up when the composable runs, not when the fragment is
            // created.
            MortgageCoBorrowersIncomeSheetContent(navigator = requireNavigator())
        }

}
