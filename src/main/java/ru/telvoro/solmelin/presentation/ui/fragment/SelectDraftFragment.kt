/*
 * Supplies this fragment's view from composeView, with content from SelectDraftContent given the
 * fragment itself; the inflater, container and saved state go unused.
 */
package ru.telvoro.solmelin.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeui.composeView
import ru.telvoro.core.view.CoreFragment
import solmelin.fragment.SelectDraftContent

class SelectDraftFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return composeView {
            // Builds SelectDraftContent for this fragment and then calls the result, the same
            // two-step pattern as the bank-recipient screen.
            SelectDraftContent(this@SelectDraftFragment)()
        }
    }
}
