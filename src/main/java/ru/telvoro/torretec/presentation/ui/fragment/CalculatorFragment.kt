/*
 * Hosts the calculator screen as a Compose view inside an MVVM fragment. The view model is built
 * lazily on first access, and its command stream is observed for the lifetime of the view. All
 * drawing is left to CalculatorScreen, so renderState does nothing.
 */
package ru.telvoro.torretec.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calculator3.TorreTecComponentHolder
import app.presentation.commands.CommandObserver
import actions.block.CalculatorScreen
import ru.telvoro.torretec.presentation.model.calculator.CalculatorViewEvent
import ru.telvoro.torretec.presentation.model.calculator.CalculatorViewState
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import app.ui.compose.DispatchingInitializer
import app.connection.StringUtils
import app.amountinput.flow.CalculatorViewModel

class CalculatorFragment :
    CoreMvvmFragment<CalculatorViewState, CalculatorViewEvent, CalculatorViewModel>() {

    /**
     * Built only on first read. NONE means there is no locking, so every read must come from one
     * thread, as fragment callbacks do.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, DispatchingInitializer(this, 19))

    override val viewModel: CalculatorViewModel get() = viewModelLazy.value as CalculatorViewModel

    override fun onFragmentDestroyed() {
        // Drops the calculator component held in the shared holder once this fragment is
        // destroyed.
        TorreTecComponentHolder.calculatorComponent = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is bound to the view's lifecycle owner rather than the fragment's, so it
        // lives only as long as this view.
        val lifecycleOwner = viewLifecycleOwner
        (viewModelLazy.value as CalculatorViewModel).commands.observe(lifecycleOwner, CommandObserver(this, 6))

        return StringUtils.createComposeView(this) { CalculatorScreen(viewModel) }
    }

    /**
     * CalculatorScreen reads the view model itself, so there is nothing to apply here.
     */
    override fun renderState(state: CalculatorViewState) = Unit
}
