/*
 * Shows a Compose screen and also takes part in a fragment result exchange under a fixed request
 * key. In onCreateView the listener is registered first and the Compose view is returned after.
 * The base class uses viewModel, a lazily built and cached view model.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.d_2
import app.cache.state.ComposableLambda
import composeview.createComposeView
import app.lambdas.ChooseMethodFillFormCallback
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.ChooseMethodFillFormEvent
import ru.telvoro.talsara.presentation.model.state.ChooseMethodFillFormState
import app.address.ChooseMethodFillFormViewModel

class ChooseMethodFillFormFragment : CoreMvvmFragment<ChooseMethodFillFormState, ChooseMethodFillFormEvent, ChooseMethodFillFormViewModel>() {
    /**
     * Built on first access, without locking, because of LazyThreadSafetyMode.NONE.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(1, this, this))

    override val viewModel: ChooseMethodFillFormViewModel get() = viewModelLazy.value as ChooseMethodFillFormViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Listens for the result of the Ixberix availability request
        d_2.Q(this, "ixberix_availability_request_key", ChooseMethodFillFormCallback(this))
        // This Content() call is made on a second ChooseMethodFillFormCallback, a separate
        // instance from the one registered for the request key above; both are built from this
        // fragment.
        return createComposeView(this) { ChooseMethodFillFormCallback(this).Content() }
    }
}
