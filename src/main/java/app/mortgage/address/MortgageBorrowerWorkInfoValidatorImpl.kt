/*
 * Validates work-info form fields. Each check returns a localized error text, or null when the
 * value passes. The start-date check first reuses validateRequired for both parts and only then
 * builds a date. It compares that date at month granularity with the current month.
 */
package app.mortgage.address

import java.time.LocalDate

import sybeza.resources.SybeZaStringIds

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel
import ru.telvoro.sybeza.presentation.viewmodel.workinfo.MortgageBorrowerWorkInfoValidator
import ru.telvoro.uiext.normalizeNumber

internal class MortgageBorrowerWorkInfoValidatorImpl(
    private val resourceManager: ResourceManager,
) : MortgageBorrowerWorkInfoValidator {

    /**
     * Only null fails, so an empty string or a zero passes this check.
     */
    override fun validateRequired(data: Any?): String? {
        return if (data == null) {
            resourceManager.getString(SybeZaStringIds.sybeza_common_please_fill_error_text)
        } else {
            null
        }
    }

    override fun validateWorkPhone(workPhone: WorkInfoModel.WorkPhone): String? {
        // The checks below look at the normalized value, not the raw input.
        val phone = normalizeNumber(workPhone.value, true)
        return when {
            phone.isEmpty() -> resourceManager.getString(SybeZaStringIds.sybeza_common_please_fill_error_text)
            // For example, a 10-character normalized value gets the too-short text, while 11 or
            // more passes.
            phone.length < 11 -> resourceManager.getString(SybeZaStringIds.sybeza_common_too_short_error_text)
            else -> null
        }
    }

    override fun validateStartDate(startMonth: WorkInfoModel.StartMonth, startYear: WorkInfoModel.StartYear): String? {
        // The month is checked first. The elvis operator yields the month's error, otherwise the
        // year's, and gives null only when both are present.
        val dateWasEntered = validateRequired(startMonth.number) ?: validateRequired(startYear.number)

        if (dateWasEntered != null) {
            return dateWasEntered
        }

        // Both numbers are known non-null here. LocalDate.of throws for a month outside 1..12.
        val date = LocalDate.of(requireNotNull(startYear.number).toInt(), requireNotNull(startMonth.number).toInt(), 1)
        val currentDate = LocalDate.now()
        // Both sides fall on day 1. A start in the current month therefore equals the reference
        // and passes, while the next month is after it and fails.
        val isInFuture = date.isAfter(LocalDate.of(currentDate.year, currentDate.month, 1))

        return if (isInFuture) {
            resourceManager.getString(SybeZaStringIds.sybeza_common_date_can_not_be_in_the_future_error_text)
        } else {
            null
        }
    }
}
