/*
 * Renders its screen only through Compose: onCreateView passes SelfEmployedOccupationComposable,
 * built with this fragment, to createComposeView in a ComposableLambda, using none of the
 * inflater, container or saved state. Its view model is held in an unsynchronized lazy backed by
 * FragmentViewModelCreator.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.occupation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.createComposeView
import app.cache.state.ComposableLambda
import occupation.FragmentViewModelCreator
import occupation.SelfEmployedOccupationComposable
import ru.telvoro.core.view.CoreFragment

class SelfEmployedOccupationFragment : CoreFragment() {
    /**
     * Public JVM field with no getter; NONE disables locking, so the lazy must be first read on a
     * single thread.
     */
    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelCreator(this, this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment is passed in so the composable can reach viewModelLazy and other fragment
        // members.
        val content = SelfEmployedOccupationComposable(this, 0)
        return createComposeView(this, ComposableLambda(content, true, -1302783426))
    }
}
