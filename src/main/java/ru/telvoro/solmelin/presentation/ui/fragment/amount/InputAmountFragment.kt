/*
 * Supplies this fragment's view from composeView, whose content is InputAmountFragmentCompose
 * alone.
 */
package ru.telvoro.solmelin.presentation.ui.fragment.amount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeui.composeView
import ru.telvoro.core.view.CoreFragment
import transfer.amount.compose.InputAmountFragmentCompose

class InputAmountFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The local only holds composeView's result until it is returned; nothing is done to the
        // view in between.
        val view = composeView {
            // Called without arguments, so nothing from the fragment reaches this content.
            InputAmountFragmentCompose()
        }
        return view
    }
}
