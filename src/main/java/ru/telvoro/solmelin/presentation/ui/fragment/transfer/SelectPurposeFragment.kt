package ru.telvoro.solmelin.presentation.ui.fragment.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeui.composeView
import ru.telvoro.core.view.CoreFragment
import fenleTro.SelectPurposeFragmentCompose

class SelectPurposeFragment : CoreFragment() {
    /**
     * The content composable comes from the fenleTro package and takes no parameters from
     * this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return composeView {
            SelectPurposeFragmentCompose()
        }
    }
}
