/*
 * Maps a user drag on the amount seek bar to an amount, shows it in the amount input and emits a
 * change tagged AMOUNT_SEEK; progress changes not made by the user are ignored.
 */
package ru.telvoro.ui.component.business.loan.loanconfigview

import android.widget.SeekBar
import java.math.BigDecimal
import pelrara.BaseSeekBarListener
import pelrara.SeekSource

class AmountSeekListener(private val calculationView: UiLoanCalculationView) : BaseSeekBarListener() {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(calculationView) {
            if (fromUser) {
                val seekBarMaxCopy = seekBar.max

                // The two ends map to the exact limits; otherwise the amount is minAmount rounded
                // down to the STEP_DIVISOR grid plus progress steps, e.g. divisor 1000, minAmount
                // 2500, progress 3 gives 3000 + 2500 − 500 = 5000.
                val validValue = when (progress) {
                    0 -> limits.minAmount
                    seekBarMaxCopy -> limits.maxAmount
                    else -> {
                        val remainder = limits.minAmount.remainder(UiLoanCalculationView.STEP_DIVISOR)
                        BigDecimal.valueOf(progress.toLong()).multiply(UiLoanCalculationView.STEP_DIVISOR)
                            .add(limits.minAmount)
                            .subtract(remainder)
                    }
                }

                clearFocusAndHideKeyboard()

                // The watcher is detached so that this programmatic write is not handled as typed
                // input.
                binding.amountInput.removeTextChangedListener(amountTextWatcher)
                binding.amountInput.setAmount(validValue)
                binding.amountInput.addTextChangedListener(amountTextWatcher)

                // Stores the amount as parsed back from the input, not validValue itself.
                updateSelectedAmount(binding.amountInput.getBDAmount())
                emitParamsChange(SeekSource.AMOUNT_SEEK)
            }
        }
    }
}
