/*
 * Keeps a text or number input cell's value and error as Compose state, and applies the mask to
 * the initial value. formatValue turns the shown text back into a plain value: it drops mask
 * literals for text cells, and drops the prefix, suffix and group separators for number cells.
 * validate runs each rule on that result and stops at the first failure.
 */
package app.validation3

import androidx.compose.runtime.mutableStateOf
import animation.CellViewModel
import app.privolor.ActionResultMapper
import ru.telvoro.soldetra.presentation.model.cell.CellModel

class InputFieldState2(
    initialModel: CellModel.InputField,
    val actionHandler: ActionResultMapper,
    private val validationRuleChecker: ValidationRules,
    val onActionResult: (actionResult: String, actionName: String) -> Unit
) : CellViewModel<CellModel.InputField>(initialModel) {

    // Applies the text mask to the raw initial value
    val valueState =
        mutableStateOf(
            (initialModel.configuration as? CellModel.InputField.Configuration.Text)
                ?.mask
                ?.let { mask ->
                    initialModel.value
                        .orEmpty()
                        .takeIf { it.isNotEmpty() }
                        ?.let { textRaw ->
                            buildString {
                                // A placeholder takes the next raw character, and any other mask
                                // symbol is copied as is. The loop stops once the raw text is used
                                // up, so literals after the last character are not added. With P
                                // as a placeholder, mask "P-P" and raw "12" give "1-2", and raw
                                // "1" gives "1".
                                var index = 0
                                for (maskSymbol in mask) {
                                    if (index >= textRaw.length) break
                                    when (maskSymbol) {
                                        in BravaNixResources.maskPlaceholders -> {
                                            append(textRaw[index])
                                            index++
                                        }

                                        else -> {
                                            append(maskSymbol)
                                        }
                                    }
                                }
                            }
                        }
                } ?: initialModel.value.orEmpty()
        )

    val errorState = mutableStateOf<String?>(null)

    /**
     * This and numberConfig come from the same configuration, so at most one of them is non-null
     * and formatValue takes only one branch.
     */
    private val mask = (initialModel.configuration as?
            CellModel.InputField.Configuration.Text)?.mask

    private val numberConfig = initialModel.configuration as?
            CellModel.InputField.Configuration.Number

    fun formatValue(): String {
        var value = valueState.value

        // Keeps only the characters typed into mask placeholders
        mask?.let { mask ->
            return buildString {
                // valueIndex moves on every mask symbol, not only on placeholders, so the text
                // must line up with the mask position by position. For example, mask "P-P" and
                // value "1-2" give "12".
                var valueIndex = 0

                for (char in mask) {
                    if (valueIndex >= value.length)
                        break

                    if (char in BravaNixResources.maskPlaceholders)
                        append(value[valueIndex])
                    valueIndex++
                }
            }
        }

        // Strips number decorations and uses '.' as the decimal separator
        numberConfig?.let { config ->
            val decCharSep = config.decimalSeparator?.firstOrNull() ?: ','
            val prefix = config.prefix.orEmpty()
            val suffix = config.suffix.orEmpty()
            val groupSeparator = config.groupSeparator.orEmpty()

            if (prefix.isNotEmpty()) {
                value = value.removePrefix(prefix)
            }

            if (suffix.isNotEmpty()) {
                value = value.removeSuffix(suffix)
            }

            if (groupSeparator.isNotEmpty()) {
                value = value.replace(groupSeparator, "")
            }

            // Only the first two parts are used. With ',' as the decimal separator and " " as the
            // group separator, "1 234,5" becomes "1234.5", and "12," gives just "12".
            val parts = value.split(decCharSep)
            val integerPart = parts.getOrNull(0).orEmpty()
            val fractionPart = parts.getOrNull(1).orEmpty()

            return if (fractionPart.isNotEmpty()) {
                integerPart + "." + fractionPart
            } else {
                integerPart
            }
        }

        // Cells with neither configuration are validated on their text unchanged.
        return valueState.value
    }

    fun validate(): Boolean {
        // formatValue is computed again for each rule.
        model.validationRules.forEach { rule ->
            if (!validationRuleChecker.validate(
                    rule.type,
                    formatValue(),
                    rule.value
                )
            ) {
                errorState.value = rule.errorMessage
                return false
            }
        }

        errorState.value = null
        return true
    }

}
