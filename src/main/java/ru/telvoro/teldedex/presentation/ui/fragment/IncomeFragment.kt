/*
 * Hosts the income step, keeping an amount field in sync with the view model. The step flow from
 * the arguments is the view model's parameter. renderState writes the state's income and error
 * into the field. The field's focus, amount-change and text-change listeners, its input filter and
 * the continue button are helper objects built around this fragment. They forward user input, and
 * through the module-visible isUpdatingAmount and zeroText they can see this fragment's state.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.e_2
import androidx.compose.ui.platform.ComposeView
import bindingdelegate.ViewBindingCallbacks
import clickactions.FragmentClickAction
import databinding.PafIncomeFmtBinding
import app.ui.dispatch.FocusDispatchListener
import inputfilters.AmountInputFilter
import app.forms.ui2.IncomeAmountChangeListener
import app.forms.ui2.IncomeZeroTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.paf.res.LayoutIds
import app.pelmenia.di.StaticValueProvider
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.teldedex.presentation.model.IncomeEvent
import ru.telvoro.teldedex.presentation.model.IncomeState
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.StepFlow
import ru.telvoro.uiext.requestFocusWhenReady
import ru.telvoro.uiext.setOnClickHandler
import util.LazyFactory
import loanform.IncomeViewModel
import java.math.BigDecimal

class IncomeFragment : BaseStepFragment<CoreViewState, IncomeEvent, IncomeViewModel>(
    LayoutIds.paf_income_fmt
) {

    override fun isClosingAccountSuccessScreen(): Boolean {
        onBack()

        return true
    }

    internal val viewBinding: PafIncomeFmtBinding by e_2.K(
        this,
        PafIncomeFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )
    override val viewModel by viewModel<IncomeViewModel> { parametersOf(getStepFlow()) }
    /**
     * False while renderState writes into the field and before the first render, true after each
     * render completes.
     */
    internal var isUpdatingAmount = false
    private val deferredValue = LazyFactory.defer(StaticValueProvider(15))

    /**
     * Null until onViewCreated, then "0 " followed by the field's currency symbol; a symbol "$"
     * gives "0 $".
     */
    internal var zeroText: String? = null

    override fun getStepFlow(): StepFlow =
        requireArguments().get("arg_step_flow") as? StepFlow
            ?: throw IllegalArgumentException("No value found by key: arg_step_flow. Check argument KEY and value type")

    override fun getStep(): Step = Step.INCOME
    override fun getComposeView(): ComposeView = viewBinding.composeStepper
    override fun getToolbar(): Toolbar = viewBinding.toolbar

    /**
     * The cast throws ClassCastException if any CoreViewState other than IncomeState arrives.
     */
    override fun renderState(state: CoreViewState) {
        state as IncomeState
        // Cleared while the state is applied to the input
        isUpdatingAmount = false
        viewBinding.incomeEditText.also { incomeEditText ->
            if (!incomeEditText.isFocused) {
                // A null or non-positive income leaves the field's current amount unchanged; an
                // income of 50000 sets BigDecimal(50000).
                state.income?.takeIf { it > 0 }?.let { incomeEditText.amount = BigDecimal(it) }
                incomeEditText.requestFocus()
                incomeEditText.requestFocusWhenReady()
            }
            // The error is applied on every render, focused or not, so a null error in the state
            // clears it.
            incomeEditText.error = state.error
        }
        isUpdatingAmount = true
    }

    override fun onBack() {
        viewModel.handleEvent(IncomeEvent.BackEvent)
    }

    override fun onClose() {
        viewModel.handleEvent(IncomeEvent.CloseEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Computed after super.onViewCreated because the binding needs the created view.
        zeroText = "0 ${viewBinding.incomeEditText.currencySymbol}"

        viewBinding.toolbar.setNavigationOnClickListener { onBack() }

        viewBinding.incomeEditText.apply {
            fractionScale = 1f

            // A plain number input type accepts digits only, with no sign or decimal separator.
            inputType = InputType.TYPE_CLASS_NUMBER

            onFocusChangeListener = FocusDispatchListener(this@IncomeFragment, 9)

            setBDAmountChangeListener(IncomeAmountChangeListener(this@IncomeFragment))

            addTextChangedListener(IncomeZeroTextWatcher(this@IncomeFragment))

            filters = arrayOf(AmountInputFilter(8, 0))
        }

        viewBinding.continueButton.setOnClickHandler(FragmentClickAction(this, 8))
    }

    companion object
}
