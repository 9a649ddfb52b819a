package app.viewbinding2

import android.text.Editable
import app.animation8.BaseTextWatcher
import ru.telvoro.telratec.presentation.model.OpenDepositConfigEvent
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositConfigFragment
import ru.telvoro.uiext.nonNullString
import ru.telvoro.uiext.normalizeNumber

/**
 * Следит за полем суммы вклада на экране OpenDepositConfigFragment.
 */
class DepositSumTextWatcher(
    private val owner: OpenDepositConfigFragment
) : BaseTextWatcher() {
    /**
     * Переводит введённую сумму в число (ноль, если не разобрать) и отправляет её во ViewModel.
     */
    override fun afterTextChanged(p0: Editable) {
        val currentText = nonNullString(p0)
        // Commas become dots first, so "1500,5" is parsed as "1500.5". If the text still fails to
        // parse, 0 is sent, so the view model never receives null.
        val BigDecimal = normalizeNumber(currentText.replace(",", "."), true).toBigDecimalOrNull() ?: 0.toBigDecimal()
        owner.viewModel.perform(OpenDepositConfigEvent.ChangeDepositSum(BigDecimal))
    }
}
