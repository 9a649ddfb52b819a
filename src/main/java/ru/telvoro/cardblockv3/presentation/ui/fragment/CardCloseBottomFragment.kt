/*
 * Fragment whose view is a Compose host that renders CardCloseContent, built with this fragment
 * and 0, inside the host's composition.
 */
package ru.telvoro.cardblockv3.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import app.cardclose.CardCloseContent
import composeview.composeView
import ru.telvoro.core.view.CoreFragment

class CardCloseBottomFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        // CardCloseContent is invoked as a function of the current composer and an Int, so it runs
        // within the composition that composeView opened.
        CardCloseContent(this@CardCloseBottomFragment, 0).invoke(currentComposer, 0)
    }
}
