/*
 * Keeps a date input cell's text and error message as Compose state. parseDate reads the text with
 * the model's display pattern and then with the ISO format. validate runs each rule on the parsed
 * date and records the message of the first rule that fails.
 */
package app.validation3

import androidx.compose.runtime.mutableStateOf
import animation.CellViewModel
import app.privolor.ActionResultMapper
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class InputDateState(
    initialModel: CellModel.InputDate,
    val actionHandler: ActionResultMapper,
    private val validationRuleChecker: ValidationRules,
    val onActionResult: (actionResult: String, actionName: String) -> Unit
) : CellViewModel<CellModel.InputDate>(initialModel) {

    val valueState = mutableStateOf(initialModel.formattedValue ?: "")
    val errorState = mutableStateOf<String?>(null)

    fun parseDate(): LocalDate? {
        return try {
            val formatter = DateTimeFormatter.ofPattern(model.displayFormat)
            LocalDate.parse(valueState.value, formatter)
        } catch (e: DateTimeParseException) {
            // Falls back to the ISO date format
            try {
                LocalDate.parse(valueState.value)
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }

    fun validate(): Boolean {
        // Rules run in order and stop at the first failure. With no rules, the text is never
        // parsed and validation passes.
        model.validationRules.forEach { rule ->
            val date = parseDate()
            // The checker receives the date in ISO form from LocalDate.toString, whatever the
            // display pattern. Text that cannot be parsed gives a null date, so the first rule
            // fails.
            val isValid = date?.let {
                validationRuleChecker.validate(
                    rule.type,
                    it.toString(),
                    rule.value
                )
            } ?: false

            if (!isValid) {
                errorState.value = rule.errorMessage
                return false
            }
        }
        errorState.value = null
        return true
    }

}
