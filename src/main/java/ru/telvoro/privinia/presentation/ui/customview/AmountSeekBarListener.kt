package ru.telvoro.privinia.presentation.ui.customview

import android.widget.SeekBar
import java.math.BigDecimal
import pelrara.BaseSeekBarListener

internal class AmountSeekBarListener(private val loanView: LoanCalculationView) : BaseSeekBarListener() {

	/**
	 * Вызывается при изменении позиции ползунка
	 *
	 * @param seekBar [SeekBar] ползунок, который перемещают
	 * @param progress [Int] текущая величина ползунка
	 * @param fromUser [Boolean] инициировано ли изменение прогресса пользователем
	 */
	override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = with(loanView) {
		// Слушатель текста поля суммы, снимается на время программной установки значения.
		val amountWatcher = amountTextWatcher

		// Устанавливаем новое значение. На краях ползунка берём точные границы лимита.
		if (fromUser) {
			// Programmatic progress changes are ignored. Example with minAmount 10500 and step
			// 1000: progress 3 gives 3000 + 10500 − 500 = 13000, and the ends give exact limits.
			val newAmount = when (progress) {
				0 -> limits.minAmount
				seekBar.max -> limits.maxAmount
				// Минимальная сумма, округлённая вниз до кратной шагу, плюс пройденные шаги ползунка.
				else ->
					BigDecimal(progress) * LoanCalculationView.amountStep + limits.minAmount -
						limits.minAmount % LoanCalculationView.amountStep
			}

			clearInputFocus()
			// Detached so setAmount is not handled as typed input. It is re-attached before
			// applying.
			binding.amountInput.removeTextChangedListener(amountWatcher)
			binding.amountInput.setAmount(newAmount)
			binding.amountInput.addTextChangedListener(amountWatcher)

			// Uses the amount as parsed back by the input, not newAmount directly.
			applySelectedAmount(binding.amountInput.bDAmount)
		}
	}
}
