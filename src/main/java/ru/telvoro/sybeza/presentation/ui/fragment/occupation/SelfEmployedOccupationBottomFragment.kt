/*
 * Builds its view only in Compose: onCreateView skips XML inflation and hands
 * SelfEmployedOccupationBottomComposable, bound to this fragment, to createComposeView inside a
 * ComposableLambda. Its view model sits in an unsynchronized lazy backed by ViewModelFactoryLambda
 * and is created on first access.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.occupation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import zennelio.ui.ViewModelFactoryLambda
import composeview.createComposeView
import app.cache.state.ComposableLambda
import occupation.SelfEmployedOccupationBottomComposable
import ru.telvoro.core.view.CoreFragment

class SelfEmployedOccupationBottomFragment : CoreFragment() {
    /**
     * Exposed as a plain public field, so code holding the fragment reads it directly; NONE skips
     * locking, so all reads must stay on one thread.
     */
    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelFactoryLambda(29, this, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The composable receives this fragment and reads any fragment state from it.
        val content = SelfEmployedOccupationBottomComposable(this, 0)
        return createComposeView(this, ComposableLambda(content, true, 160246110))
    }
}
