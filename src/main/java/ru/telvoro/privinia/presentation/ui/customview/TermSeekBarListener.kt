package ru.telvoro.privinia.presentation.ui.customview

import android.widget.SeekBar
import pelrara.BaseSeekBarListener

internal class TermSeekBarListener(private val loanView: LoanCalculationView) : BaseSeekBarListener() {

	/**
	 * Вызывается при изменении позиции ползунка
	 *
	 * @param seekBar [SeekBar] ползунок, который перемещают
	 * @param progress [Int] текущая величина ползунка
	 * @param fromUser [Boolean] инициировано ли изменение прогресса пользователем
	 */
	override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = with(loanView) {
		if (fromUser) {
			clearInputFocus()
			// Progress is an offset from minTerm, e.g. minTerm 6 and progress 3 give 9.
			applySelectedTerm(progress + limits.minTerm)
			// setValue does not fire the term field's value listener.
			binding.termInput.setValue(selectedTerm)
		}
	}
}
