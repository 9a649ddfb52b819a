package ru.telvoro.lansaria.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lansaria.presentation.model.event.BankCardFormEvent
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import app.actions4.BankCardFormViewModel

class BankCardFormFragment : CoreMvvmFragment<BankCardFormState, BankCardFormEvent, BankCardFormViewModel>() {

    /**
     * Scoped to this fragment, so the instance outlives recreation; NONE suits main-thread-only
     * access.
     */
    override val viewModel: BankCardFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BankCardFormViewModel::class.java]
    }

    /**
     * Always returns true after forwarding OnBackPressed; the view model decides what back does.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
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
}
