/*
 * Turns a birth date typed as day.month.year into an age in whole years against the system's
 * current date. An ISO formatter and a shared error string are also prepared once, when the
 * calculator is constructed.
 */
package insurance.analytics

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle

import insurance.resources.InsurancePolicyStringIds

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

private const val ISO_DATE_PATTERN = "yyyy-MM-dd"
/**
 * uuuu is used because the STRICT resolver cannot resolve a yyyy year of era without an era field.
 */
private const val USER_DATE_PATTERN = "dd.MM.uuuu"

class PolicyHolderAgeCalculator(
    val resourceManager: ResourceManager,
) {

    val isoDateFormatter = DateTimeFormatter.ofPattern(ISO_DATE_PATTERN)
    val userDateFormatter =
        DateTimeFormatter.ofPattern(USER_DATE_PATTERN).withResolverStyle(ResolverStyle.STRICT)
    /**
     * Read from the resource manager once, at construction.
     */
    val commonErrorMessage =
        resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_error_common)

    fun calculateAge(dateString: String): Int {
        val currentDate: LocalDate = LocalDate.now()
        val birthday = try {
            LocalDate.parse(dateString, userDateFormatter)
        } catch (exception: DateTimeParseException) {
            // Unparseable input, such as day 31 in a 30-day month under STRICT, returns 0, the
            // same value as a child under one year.
            return 0
        }
        // Only completed years count, so a birthday one day short of the 34th anniversary gives
        // 33; a future date gives a negative number.
        return Period.between(birthday, currentDate).years
    }
}
