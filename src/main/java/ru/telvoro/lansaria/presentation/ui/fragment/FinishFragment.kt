/*
 * Shows the finish screen as a Compose view. FinishScreen receives the whole FinishViewModel,
 * which ViewModelProvider scopes to this fragment.
 */
package ru.telvoro.lansaria.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import lansaria.ui.FinishScreen
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lansaria.presentation.model.event.FinishEvent
import ru.telvoro.lansaria.presentation.model.state.FinishState
import app.actions4.FinishViewModel

/**
 * Unlike BankCardFormFragment and EditableFormFragment, this class does not override
 * isClosingAccountSuccessScreen, so back handling stays with CoreMvvmFragment.
 */
class FinishFragment : CoreMvvmFragment<FinishState, FinishEvent, FinishViewModel>() {

    /**
     * Built on first access without synchronization; the provider keeps one instance per fragment
     * across configuration changes.
     */
    override val viewModel: FinishViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FinishViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        Content()
    }

    /** The screen composable, driven by this fragment's view model. */
    @Composable
    private fun Content() {
        FinishScreen(viewModel)
    }
}
