/*
 * Converts a user drag on the period seek bar into a term, stores it, mirrors it on periodSlider
 * and emits a change tagged PERIOD_SEEK.
 */
package ru.telvoro.ui.component.business.loan.loanconfigview

import android.widget.SeekBar
import pelrara.BaseSeekBarListener
import pelrara.SeekSource

class PeriodSeekListener(private val calculationView: UiLoanCalculationView) : BaseSeekBarListener() {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Progress counts from minTerm: with minTerm 3, progress 0 gives term 3 and progress 5
            // gives 8.
            val newProgress = progress + calculationView.limits.minTerm

            with(calculationView) {
                clearFocusAndHideKeyboard()
                updateSelectedTerm(newProgress)
                // The slider receives selectedTerm as it stands after the update, not newProgress.
                binding.periodSlider.setValue(selectedTerm)
                emitParamsChange(SeekSource.PERIOD_SEEK)
            }
        }
    }
}
