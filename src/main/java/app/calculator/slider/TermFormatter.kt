/*
 * Turns a month count into localized text of whole years and leftover months using plural
 * resources. It shows only months below one year, only years for an exact multiple of 12, and both
 * joined by a space otherwise, so 30 gives years 2 and months 6.
 */
package app.calculator.slider

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import app.resources11.PluralResources

/**
 * Форматирование срока кредита
 */
class TermFormatter(
    private val resourceManager: ResourceManager
) {
    fun formatDuration(months: Int): String {
        val years = months / 12
        val remainingMonths = months % 12

        val yearsText = resourceManager.formatStringRange(
            arrayOf<Any?>(years),
            PluralResources.plurals_year_non_breaking_space,
            years
        )
        val monthsText = resourceManager.formatStringRange(
            arrayOf<Any?>(remainingMonths),
            PluralResources.plurals_month_non_breaking_space,
            remainingMonths
        )

        return when {
            years < 1 -> monthsText
            remainingMonths == 0 -> yearsText
            else -> yearsText + " " + monthsText
        }
    }
}
