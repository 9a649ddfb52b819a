/*
 * Shows a screen built only in Compose: onCreateView ignores the inflater, container and saved
 * state and wraps SelfEmployedInnComposable, given this fragment, in a ComposableLambda passed to
 * createComposeView. The view model comes from a lazy ViewModelFactoryLambda created on first
 * read.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.occupation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import zennelio.ui.ViewModelFactoryLambda
import composeview.createComposeView
import app.cache.state.ComposableLambda
import occupation.SelfEmployedInnComposable
import ru.telvoro.core.view.CoreFragment

class SelfEmployedInnFragment : CoreFragment() {
    /**
     * Public field with no getter, so code holding the fragment can reach it directly; NONE means
     * no locking, so the first read must not race another thread.
     */
    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelFactoryLambda(28, this, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The composable gets this fragment, which is its route to viewModelLazy and the
        // fragment's other members.
        val content = SelfEmployedInnComposable(this, 0)
        return createComposeView(this, ComposableLambda(content, true, 980798050))
    }
}
