/*
 * Closure-not-available screen shown as a Compose view whose composable is bound to this fragment
 * instance, with no XML layout.
 */
package ru.telvoro.jalnorix.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import meltevan.ui.ClosureNotAvailableComposable
import composeview.createComposeView
import util.LazyFactory
import ru.telvoro.core.view.CoreFragment
import viewhelpers.ViewHelperFactory

internal class ClosureNotAvailableBottomFragment : CoreFragment() {

    /**
     * Built on first access by LazyFactory from ViewHelperFactory(26), so nothing is created while
     * it stays untouched.
     */
    private val viewModel by LazyFactory.lazy(ViewHelperFactory(26))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        ClosureNotAvailableComposable(this, 0) as @Composable () -> Unit
    )

}
