/*
 * Handles text field callbacks in three modes chosen by kind, using two MutableState holders and
 * reporting to onValueChange. Kind 0 forwards plain text edits. Kind 1 parses, limits and
 * reformats an amount. Any other kind reacts to text layout results by changing the stored a1_2
 * value while the text overflows.
 */
package app.personinfo.ui

import androidx.compose.runtime.MutableState
import app.budget.ui.maxAmount
import app.support2.AmountFormatter
import app.ui.helpers3.AppHelpers
import app.swipe.math.n_2
import app.utils.g_2
import app.ui.compose11.a1_2
import androidx.compose.ui.text.TextLayoutResult
import app.ui.compose11.z0_2
import androidx.compose.ui.text.input.TextFieldValue
import q9.o_2
import ru.telvoro.budget.presentation.model.amountinput.AmountInputEvent
import java.math.BigDecimal

class TextFieldChangeListener(
    private val onValueChange: (Any)->Unit,
    private val textState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val kind: Int
): Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when(kind) {
            0 -> {
                val w = arg as TextFieldValue
                // Compares against the previous value, so changes that leave the text the same do
                // not call onValueChange.
                if ((textState.value as TextFieldValue).text != w.text) {
                    onValueChange(w.text)
                }
                val b1 = w.b
                selectionState.value = z0_2(b1)
                // Stored last, so the comparison above sees the old text.
                textState.value = w
            }
            1 -> {
                val w = arg as TextFieldValue
                // Set before validation, so even rejected input resets textState to false.
                textState.value = false
                // Non-digits are stripped, so "1 234" becomes 1234 and an empty field becomes
                // zero. Text with no digits, such as "abc", gives null and is rejected.
                val r0 = if (w.text.isEmpty()) BigDecimal.ZERO
                else w.text.filter { it.isDigit() }.toBigDecimalOrNull()
                // Amounts above maxAmount are dropped without updating selectionState or
                // notifying.
                if (r0 == null || r0 > maxAmount) return
                val s = if (AppHelpers.isPositive(r0)) AmountFormatter.format(r0, "") else ""
                val length = s.length
                // The stored copy carries the formatted text s instead of the raw input, and is
                // empty when isPositive rejects the amount.
                selectionState.value = w.copy(s, g_2.f(length, length))
                // Reports the parsed amount, not the formatted string.
                onValueChange(AmountInputEvent.AmountChange(r0, false))
            }
            else -> {
                val w = arg as TextLayoutResult
                if (w.hasVisualOverflow) {
                    // Shrink the font size by one unit while the text overflows
                    val o = textState.value as a1_2
                    textState.value = a1_2.a(o, 0L, o_2.L(4294967296L, n_2.c(o.a.b) - 1), null, null, 0L, 0, 0L, null, null, 16777213)
                } else {
                    // Set only once a layout result has no overflow.
                    selectionState.value = true
                }
                // The layout result is forwarded in both branches.
                onValueChange(w)
            }
        }
    }
}
