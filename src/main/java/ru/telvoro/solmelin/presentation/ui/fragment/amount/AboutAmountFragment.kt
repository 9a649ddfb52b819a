/*
 * Supplies this fragment's view from composeView, whose content is AboutAmountFragmentCompose
 * alone.
 */
package ru.telvoro.solmelin.presentation.ui.fragment.amount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeui.composeView
import ru.telvoro.core.view.CoreFragment
import transfer.amount.compose.AboutAmountFragmentCompose

class AboutAmountFragment : CoreFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // Called without arguments, so neither fragment arguments nor saved state reach this
            // content.
            AboutAmountFragmentCompose()
        }
    }
}
