/*
 * Forwards amount changes to the view model only while the fragment's isUpdatingAmount flag is
 * set. It enables the continue button only for positive amounts.
 */
package app.forms.ui2

import ru.telvoro.teldedex.presentation.model.IncomeEvent
import ru.telvoro.teldedex.presentation.ui.fragment.IncomeFragment
import ru.telvoro.ui.view.amount.UiAmountEditText
import java.math.BigDecimal

/**
 * Income amount listener of [IncomeFragment].
 */
class IncomeAmountChangeListener(val fragment: IncomeFragment) : UiAmountEditText.OnBDAmountChangeListener {
    override fun onBDAmountChanged(amount: BigDecimal) {
        with(fragment) {
            if (isUpdatingAmount) {
                // toLong drops the fraction, so 1500.75 is sent as 1500.
                viewModel.handleEvent(IncomeEvent.IncomeChanged(amount.toLong()))
            }
            // This runs whatever the flag, so zero or negative amounts always disable the button.
            viewBinding.continueButton.isEnabled = amount > BigDecimal.ZERO
        }
    }
}
