/*
 * Supplies this fragment's view from composeView, whose content is
 * AboutUploadDocumentFragmentCompose alone.
 */
package ru.telvoro.solmelin.presentation.ui.fragment.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeui.composeView
import ru.telvoro.core.view.CoreFragment

class AboutUploadDocumentFragment : CoreFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = composeView {
            // No import names this function, so it resolves from this same package; it takes no
            // arguments.
            AboutUploadDocumentFragmentCompose()
        }

        return view
    }
}
