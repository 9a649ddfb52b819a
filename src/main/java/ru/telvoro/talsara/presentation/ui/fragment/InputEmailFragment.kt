/*
 * Shows a Compose email input screen with a lazily built view model. isClosingAccountSuccessScreen
 * passes the back button press to that view model as BackButtonPressed and then returns true. The
 * viewModel property and that override read the same cached instance.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import app.lambdas.InputEmailContent
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.InputEmailEvent
import ru.telvoro.talsara.presentation.model.state.InputEmailState
import app.address.InputEmailViewModel

internal class InputEmailFragment : CoreMvvmFragment<InputEmailState, InputEmailEvent, InputEmailViewModel>() {

    override fun isClosingAccountSuccessScreen(): Boolean =
        (viewModelLazy.value as InputEmailViewModel).run {
            // The view model gets the event before true is returned, and true is returned on every
            // call, so the outcome does not depend on the event's handling.
            handleEvent(InputEmailEvent.BackButtonPressed)
            true
        }

    /**
     * Built on first access; NONE mode means that access must not happen on two threads at once.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(9, this, this))

    override val viewModel: InputEmailViewModel get() = viewModelLazy.value as InputEmailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView(this, ComposableLambda(InputEmailContent(this, 0), true, -140297520))
    }
}
