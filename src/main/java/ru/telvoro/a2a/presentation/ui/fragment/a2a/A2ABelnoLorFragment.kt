/*
 * Renders the BelnoLor screen with Compose: the fragment's view is a composeView showing
 * BelnoLorContent, fed a TorreTecActions module from ServiceLocator and a fragment-scoped
 * A2ABelnoLorViewModel; the entry point and banner tag come from A2AFragment.
 */
package ru.telvoro.a2a.presentation.ui.fragment.a2a

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.a2a.ui.BelnoLorContent
import app.bridge.ServiceLocator
import composeutils.composeView
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.a2a.presentation.viewmodel.A2ABelnoLorViewModel
import kotlin.LazyThreadSafetyMode

internal class A2ABelnoLorFragment : A2AFragment() {

    /**
     * Resolved from ServiceLocator on first access, not at construction.
     */
    private val formActions: TorreTecActions by lazy { ServiceLocator.getModule() }
    /**
     * Unsynchronised lazy for main-thread use; scoping to this fragment keeps the view model
     * across configuration changes.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[A2ABelnoLorViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            BelnoLorContent(
                formActions = formActions,
                viewModel = viewModel
            )
        }
    }
}
