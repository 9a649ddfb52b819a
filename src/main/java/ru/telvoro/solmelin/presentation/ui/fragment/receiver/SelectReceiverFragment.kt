/*
 * Supplies this fragment's view from composeView, with content from SelectReceiverContent given
 * the fragment itself.
 */
package ru.telvoro.solmelin.presentation.ui.fragment.receiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeui.composeView
import ru.telvoro.core.view.CoreFragment
import transfer.SelectReceiverContent

class SelectReceiverFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return composeView {
            // Called directly with the fragment and not invoked again afterwards, unlike the
            // select-draft and bank-recipient screens.
            SelectReceiverContent(this@SelectReceiverFragment)
        }
    }
}
