/*
 * Shows the bank card form as a Compose view whose content follows BankCardFormViewModel state.
 * Back presses and UI events are sent to that view model as BankCardFormEvent values.
 */
package ru.telvoro.lansaria.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import lansaria.ui.BankCardForm
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lansaria.presentation.model.event.BankCardFormEvent
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import app.actions4.BankCardFormViewModel

class BankCardFormFragment : CoreMvvmFragment<BankCardFormState, BankCardFormEvent, BankCardFormViewModel>() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment. LazyThreadSafetyMode.NONE
     * skips locking, which holds only as long as the property is read on the main thread.
     */
    override val viewModel: BankCardFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BankCardFormViewModel::class.java]
    }

    override fun isClosingAccountSuccessScreen(): Boolean {
        // Each back action is forwarded as OnBackPressed, and the method returns true every time,
        // leaving the reaction to the view model.
        viewModel.onViewEvent(BankCardFormEvent.OnBackPressed)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        Content()
    }

    /** The form drawn from the view model's state; nothing is drawn until the first state arrives. */
    @Composable
    private fun Content() {
        // The safe cast also yields nothing when the emitted state is not a BankCardFormState.
        val state = viewModel.state().observeAsState().value as? BankCardFormState ?: return
        BankCardForm(state, viewModel::onViewEvent, Modifier)
    }
}
