/*
 * Builds text-field change handlers that store the formatter's masked value into the state and
 * report the typed text, parsed as a BigDecimal, to onAmountChanged. The two handlers differ only
 * in which regex strips characters before parsing.
 */
package renvinor.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import amountregex.SharedAmountRegex
import numbers.orZero
import java.math.BigDecimal
import amount.mask.DecimalMaskFilter

internal val AmountInputHandler =
    { formatter: DecimalMaskFilter,
        onAmountChanged: (BigDecimal) -> Unit,
        state: MutableState<TextFieldValue> ->
        { input: TextFieldValue ->
            formatter.format(input)
                .also { state.value = it }
            // Parses the raw input, not the masked value. Commas become dots before the regex
            // runs, so "12,50" reaches it as "12.50". Text that toBigDecimalOrNull rejects goes
            // through orZero before the callback.
            input.annotatedString.text.replace(',', '.').let { string ->
            LocaleLanguage.lazyInstance.value.replace(string, "")
            }
                .toBigDecimalOrNull()
                .orZero()
                .let { amount -> onAmountChanged(amount) }
        }
    }

internal val SharedRegexAmountInputHandler =
    { formatter: DecimalMaskFilter,
        onAmountChanged: (BigDecimal) -> Unit,
        state: MutableState<TextFieldValue> ->
        { input: TextFieldValue ->
            formatter.format(input)
                .also { state.value = it }
            input.annotatedString.text.replace(',', '.').let { string ->
            SharedAmountRegex.lazyInstance.value.replace(string, "")
            }
                .toBigDecimalOrNull()
                .orZero()
                .let { amount -> onAmountChanged(amount) }
        }
    }
