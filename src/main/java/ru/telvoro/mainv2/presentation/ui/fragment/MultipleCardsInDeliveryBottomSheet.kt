/*
 * Shows card delivery content in a Compose view. It passes this fragment as state, together with a
 * parent fragment chosen from the host activity's fragment manager.
 */
package ru.telvoro.mainv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.mainscreen.CardDeliveryContent
import composeview.createComposeView
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.CoreFragment

class MultipleCardsInDeliveryBottomSheet : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reads the host activity's top-level fragments, not this fragment's children. The list
        // must hold at least one fragment, since first() throws NoSuchElementException on an empty
        // list.
        val fragments = (this.activity as CoreActivity).supportFragmentManager.fragments
        // The main screen fragment is preferred as parent, otherwise the first one is taken.
        val parentFragment: Fragment = fragments.firstOrNull { it is MainFragment }
            ?: fragments.first()

        return createComposeView {
            CardDeliveryContent(
                state = this,
                parentFragment = parentFragment,
            )
        }
    }
}
