/*
 * Shows the additional-expenses content in a Compose view with no view model of its own; the
 * content lambda is built from this fragment and invoked at once inside composeView.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.invitationtodeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.composeView
import sybeza.expenses.ui.AdditionalExpensesContentLambda
import ru.telvoro.core.view.CoreFragment

class AdditionalExpensesBottomSheetFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView { AdditionalExpensesContentLambda(this@AdditionalExpensesBottomSheetFragment)() }
}
