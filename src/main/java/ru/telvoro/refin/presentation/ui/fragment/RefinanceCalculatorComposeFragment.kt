package ru.telvoro.refin.presentation.ui.fragment

import app.installments.ui.ViewModelInitializer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeutils.composeView
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.refin.presentation.model.RefinanceCalculatorEvent
import ru.telvoro.refin.presentation.model.RefinanceCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import refinance.calculator.RefinanceCalculatorViewModel

/**
 * Фрагмент-калькулятор рефинансирования
 */
internal class RefinanceCalculatorComposeFragment :
    CoreMvvmFragment<RefinanceCalculatorState, RefinanceCalculatorEvent, RefinanceCalculatorViewModel>() {

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer(this, this, 28).invoke() as RefinanceCalculatorViewModel }

    override fun isClosingAccountSuccessScreen(): Boolean {
        // The argument is read on every back press, and a missing or mistyped value throws here.
        @Suppress("DEPRECATION")
        val model = requireArguments().get("arg_refinance_calculator_model") as? RefinanceCalculatorModel
            ?: throw IllegalArgumentException(
                "No value found by key: arg_refinance_calculator_model. Check argument KEY and value type"
            )
        // If the model does not ask for back navigation, back is turned into a close event and
        // consumed. Otherwise returning false leaves default back handling to run.
        if (!model.isNeedToNavigateBack) {
            viewModel.handleViewEvent(RefinanceCalculatorEvent.CloseButtonClicked)
            return true
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            RefinanceCalculatorScreen(
                viewModel = viewModel,
            )
        }
    }
}
