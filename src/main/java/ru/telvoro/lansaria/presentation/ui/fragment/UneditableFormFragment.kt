/*
 * Shows UneditableFormScreen, the first screen LansaRiaActivity opens, as a Compose view backed by
 * the fragment-scoped UneditableFormViewModel.
 */
package ru.telvoro.lansaria.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import lansaria.ui.UneditableFormScreen
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lansaria.presentation.model.event.UneditableFormEvent
import ru.telvoro.lansaria.presentation.model.state.UneditableFormState
import app.actions4.UneditableFormViewModel

/**
 * Unlike BankCardFormFragment and EditableFormFragment, this class overrides no back handling, so
 * CoreMvvmFragment's behaviour applies.
 */
class UneditableFormFragment : CoreMvvmFragment<UneditableFormState, UneditableFormEvent, UneditableFormViewModel>() {

    /**
     * Lazy with no locking; ViewModelProvider(this) returns the same instance while this
     * fragment's scope lives, including across configuration changes.
     */
    override val viewModel: UneditableFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[UneditableFormViewModel::class.java]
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
        // A plain Modifier with no additions leaves size and layout to UneditableFormScreen.
        UneditableFormScreen(viewModel, Modifier)
    }
}
