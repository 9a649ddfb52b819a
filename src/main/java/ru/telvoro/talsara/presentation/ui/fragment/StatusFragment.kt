/*
 * Shows the status screen with a lazily created view model, applies a transparent theme once the
 * view exists, and routes the isClosingAccountSuccessScreen hook to the BtnBackClicked event.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import app.compat.applyTransparentTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.composeView
import kotlin.LazyThreadSafetyMode
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.StatusEvent
import ru.telvoro.talsara.presentation.model.state.StatusState
import app.address.StatusViewModel

class StatusFragment : CoreMvvmFragment<StatusState, StatusEvent, StatusViewModel>() {
    /**
     * Resolved on first read without locking, and later reads return the same instance.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(13, this, this))

    override val viewModel: StatusViewModel
        get() = viewModelLazy.value as StatusViewModel

    /**
     * Uses handleEvent rather than onEvent as in the other fragments, and always returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(StatusEvent.BtnBackClicked)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        StatusScreen(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so the fragment's view already exists when the theme
        // is applied.
        applyTransparentTheme(this)
    }
}
