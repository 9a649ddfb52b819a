/*
 * Shows a Compose screen and turns isClosingAccountSuccessScreen into a back-press event for its
 * view model. Both that override and viewModel read the same lazily built instance, so whichever
 * runs first creates it.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import fragmentlambdas.DocReviewContent
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.DocReviewEvent
import ru.telvoro.talsara.presentation.model.state.DocReviewState
import app.address.DocReviewViewModel

internal class DocReviewFragment : CoreMvvmFragment<DocReviewState, DocReviewEvent, DocReviewViewModel>() {
    override fun isClosingAccountSuccessScreen(): Boolean =
        (viewModelLazy.value as DocReviewViewModel).run {
            // The OnBackPressed event goes to the view model first, and only then does the method
            // return true; true is returned on every call.
            handleViewEvent(DocReviewEvent.OnBackPressed)
            true
        }
    
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(5, this, this))
    
    override val viewModel: DocReviewViewModel get() = viewModelLazy.value as DocReviewViewModel
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView(this, ComposableLambda(DocReviewContent(this, 0), true, 2008519184))
    }
}
