/*
 * Shows the search start screen and, once its view exists, tracks the toolbar as opened and the
 * root as tapped. The toolbar's start button calls the deferred dependency's close handler, and
 * destroying the fragment clears the component held by ComponentProvider.
 */
package ru.telvoro.dordalio.presentation.ui.fragment

import dordalio.impl.ComponentProvider
import dordalio.impl.LayoutRes
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import ru.telvoro.dordalio.databinding.AaiSearchStartFmtBinding
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.uiext.trackViewOpened
import ru.telvoro.uiext.trackViewTapped

class SearchStartFragment : CoreFragment(LayoutRes.aai_search_start_fmt) {

    private val binding: AaiSearchStartFmtBinding by e_2.K(this, AaiSearchStartFmtBinding::bind, da.b.a)

    /**
     * Resolved on the first click, not at creation, so nothing is looked up unless the start
     * button is pressed.
     */
    private val deferredDependency by lazy { resolve<SearchStartDeferredDependency>() }

    override fun onFragmentDestroyed() {
        // Releases the module's component
        ComponentProvider.component = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.trackViewOpened()
        binding.root.trackViewTapped()
        binding.toolbar.setOnStartButtonClickListener {
            deferredDependency.onCloseButtonClick()
        }
    }

    companion object
}
