/*
 * Requisites screen: creating its view registers a back-press handler and returns a Compose view
 * whose composable is bound to this fragment.
 */
package ru.telvoro.jalnorix.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.sybeza.securedloan.ActionFunction
import backpress.addBackCallback
import meltevan.ui.RequisitesComposable
import composeview.createComposeView
import ru.telvoro.core.view.CoreFragment
import zennelio.ui.ViewModelFactoryLambda

internal class RequisitesFragment : CoreFragment() {

    /**
     * Lazy without synchronization, so first access must come from a single thread, here the main
     * thread. The factory receives this fragment in both arguments.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelFactoryLambda(15, this, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with each new view instead of piling up.
        requireActivity().onBackPressedDispatcher.addBackCallback(
            viewLifecycleOwner,
            ActionFunction(this, 12)
        )
        return createComposeView(
            RequisitesComposable(this, 0) as @Composable () -> Unit
        )
    }

}
