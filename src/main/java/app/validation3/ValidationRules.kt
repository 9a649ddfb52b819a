/*
 * Evaluates one validation rule against a field value, parsing the string parameter in a way that
 * depends on the rule type. Length rules read the parameter as an Int. Value rules compare
 * BigDecimals, and date rules compare LocalDates. A number that cannot be parsed yields false. A
 * malformed date string instead lets LocalDate.parse throw to the caller.
 */
package app.validation3

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import ru.telvoro.soldetra.data.network.dto.ValidationRuleType

object ValidationRules {
    /**
     * Checks [value] against a rule of the given [type] whose parameter is [ruleValue].
     * Dates are parsed as ISO local dates.
     */
    @JvmStatic
    fun validate(type: ValidationRuleType, value: String?, ruleValue: String?): Boolean {
        return when (type) {
            ValidationRuleType.REQUIRED -> !value.isNullOrEmpty()
            // containsMatchIn accepts a match anywhere in the value, so a pattern requiring one
            // digit passes "a1". A whole-string check depends on anchors written into the pattern
            // itself.
            ValidationRuleType.REGEX -> ruleValue != null && value != null && ruleValue.toRegex().containsMatchIn(value)
            // A null value counts as length 0, so MIN_LENGTH "0" and MAX_LENGTH "5" both pass
            // null. A non-integer parameter makes validate return false immediately.
            ValidationRuleType.MIN_LENGTH -> (ruleValue?.toIntOrNull() ?: return false) <= (value?.length ?: 0)
            ValidationRuleType.MAX_LENGTH -> (ruleValue?.toIntOrNull() ?: return false) >= (value?.length ?: 0)
            ValidationRuleType.MIN_VALUE -> {
                // BigDecimal comparison ignores scale, so the value "1.00" satisfies a threshold
                // of "1".
                val threshold = ruleValue?.toBigDecimalOrNull() ?: return false
                value?.toBigDecimalOrNull()?.let { it >= threshold } ?: return false
            }

            ValidationRuleType.MAX_VALUE -> {
                val threshold = ruleValue?.toBigDecimalOrNull() ?: return false
                value?.toBigDecimalOrNull()?.let { it <= threshold } ?: return false
            }

            ValidationRuleType.MIN_DATE -> {
                val minDate = ruleValue?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }
                val compDate = value?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }
                minDate != null && compDate != null && compDate >= minDate
            }

            ValidationRuleType.MAX_DATE -> {
                val maxDate = ruleValue?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }
                val compDate = value?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }
                maxDate != null && compDate != null && compDate <= maxDate
            }

        }
    }
}
