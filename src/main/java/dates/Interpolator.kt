package dates

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import resources.BrokerBondScreenerPluralStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Period texts of the bond screener: a month count spelled as years and months, put into a
 * string template.
 */
object Interpolator {

    /**
     * Fills [templateResId] with the period, e.g. 18 months as "1 year 6 months": whole years from
     * [yearsResId], the rest from [monthsResId]. A period under a year gives months only, whole
     * years give years only.
     */
    fun formatMonthsPeriod(
        resourceManager: ResourceManager,
        months: Long,
        templateResId: Int,
        yearsResId: Int,
        monthsResId: Int,
    ): String {
        val years = (months / 12).toInt()
        val restMonths = (months % 12).toInt()
        val parts = buildList {
            if (years > 0) add(resourceManager.formatStringRange(arrayOf(years), yearsResId, years))
            if (restMonths > 0 || years == 0) {
                add(resourceManager.formatStringRange(arrayOf(restMonths), monthsResId, restMonths))
            }
        }
        return resourceManager.getFormattedString(templateResId, parts.joinToString(" "))
    }

    /** The period from today until [date] (none once it has passed), put into [templateResId]. */
    fun formatPeriodUntil(resourceManager: ResourceManager, date: LocalDate, templateResId: Int): String =
        formatMonthsPeriod(
            resourceManager,
            ChronoUnit.MONTHS.between(LocalDate.now(), date).coerceAtLeast(0L),
            templateResId,
            BrokerBondScreenerPluralStrings.fennolia_card_until_years_period,
            BrokerBondScreenerPluralStrings.fennolia_card_until_months_period,
        )
}
