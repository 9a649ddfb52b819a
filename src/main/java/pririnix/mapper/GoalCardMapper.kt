/*
 * Formats saving-goal data for the goal card. buildCardTitle picks a title text from whichever
 * goal fields are set. buildChart turns goal settings and chart dots into axis labels plus
 * normalised coordinates: x is the day offset divided by the goal length, and y is the balance
 * divided by the target, both clamped to the goal range. The private helpers format axis amounts
 * as plain, thousands or millions, and axis dates by day, month or year depending on the goal
 * length.
 */
package pririnix.mapper

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import app.capture.formatDateLong
import gartero.ui.util.ResultHolder
import decimals.isNegative
import resources.SavingAccountGoalArrays
import gi4.PririNixStrings
import text.StringFormatter
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.Result
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.domain.entity.GoalChartEntity
import ru.telvoro.pririnix.domain.entity.GoalInfoEntity
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.presentation.model.card.GoalCardState
import ru.telvoro.uiext.formatAmount
import ru.telvoro.uiext.formatPlainNumber

class GoalCardMapper(
    internal val resourceManager: ResourceManager,
    internal val configActions: ConfigActions,
) {

    fun buildCardTitle(goalEntity: GoalInfoEntity.GoalDataEntity): String {
        // Branch order sets priority: a target balance wins over a date. A date with a name
        // selects a different text than a date alone, although the name itself is not passed in.
        // With none of these fields set the title is empty.
        return when {
            goalEntity.targetBalance != null -> {
                resourceManager.getFormattedString(
                    resId = PririNixStrings.pririnix_card_widget_amount_title,
                    formatAmount(null, goalEntity.actualBalance, 3, false),
                    formatAmount(null, goalEntity.targetBalance, 3, false),
                )
            }

            goalEntity.targetDate != null && goalEntity.targetName != null -> {
                resourceManager.getFormattedString(
                    resId = PririNixStrings.pririnix_card_widget_date_title,
                    goalEntity.targetDate.formatDateLong(),
                )
            }

            goalEntity.targetDate != null -> {
                resourceManager.getFormattedString(
                    resId = PririNixStrings.pririnix_card_widget_date_without_name_title,
                    goalEntity.targetDate.formatDateLong(),
                )
            }

            else -> ""
        }
    }

    fun buildChart(
        goalEntity: GoalSettingsEntity,
        amountBalance: BigDecimal,
        chartEntity: GoalChartEntity?,
    ): ResultHolder<GoalCardState.Content.Chart>? {
        val hasValidInput = goalEntity.targetBalance != null &&
            goalEntity.startDate != null &&
            goalEntity.targetDate != null

        // Returns null when there is no chart data or when any of target balance, start date and
        // target date is missing. This check is what makes the later !! on those fields hold.
        if (chartEntity == null || !hasValidInput) {
            return null
        }

        val totalDays = ChronoUnit.DAYS.between(
            goalEntity.startDate!!,
            goalEntity.targetDate!!,
        ).toFloat()

        // An empty dot list yields a failure result rather than null, so callers can tell empty
        // data apart from missing data.
        if (chartEntity.dots.isEmpty()) {
            return ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null)))
        }

        val dates = if (goalEntity.startDate != null && goalEntity.targetDate != null) {
            val duration = ChronoUnit.DAYS.between(goalEntity.startDate, goalEntity.targetDate)
            val startDate = goalEntity.startDate
            // The midpoint uses integer halving, so a 31-day goal puts the mid date 15 days after
            // the start.
            val midDate = startDate.plusDays(duration / 2)

            buildList {
                // Every label is formatted with the same total duration, so all labels share one
                // granularity.
                add(formatChartDate(startDate, duration))
                // The mid label is added only when it differs from both ends. For a 1-day goal,
                // 1/2 is 0, so mid equals start and only two labels are produced.
                if (!midDate.isEqual(startDate) && !midDate.isEqual(goalEntity.targetDate)) {
                    add(formatChartDate(midDate, duration))
                }
                add(formatChartDate(goalEntity.targetDate, duration))
            }
        } else {
            emptyList()
        }

        val scales = if (goalEntity.targetBalance == null) {
            emptyList()
        } else {
            // Three y-axis labels: 0, half the target and the full target. For a target of 300000,
            // 0 is formatted plain, while 150000 and 300000 go through the thousands text as 150
            // and 300.
            listOf(
                formatChartAmount(BigDecimal.ZERO, goalEntity.targetBalance),
                formatChartAmount(goalEntity.targetBalance.div(BigDecimal.valueOf(2L)), goalEntity.targetBalance),
                formatChartAmount(goalEntity.targetBalance, goalEntity.targetBalance),
            )
        }

        val dots = chartEntity.dots.map { point ->
            // Dates outside the goal period are clamped to its bounds
            val date = when {
                point.date.isAfter(goalEntity.targetDate!!) -> goalEntity.targetDate
                point.date.isBefore(goalEntity.startDate!!) -> goalEntity.startDate
                else -> point.date
            }
            // The x position is days from the start divided by the goal length, so a dot 45 days
            // into a 90-day goal gives 0.5. Clamping keeps the value within 0..1.
            ChronoUnit.DAYS
                .between(goalEntity.startDate!!, date)
                .div(totalDays)
        }

        // The y position is the balance clamped to 0..target and then divided by the target. For
        // example, 75000 against 100000 gives 0.75, a negative balance gives 0, and anything above
        // the target gives 1.
        val points = chartEntity.dots.map { point ->
            if (point.balance.isNegative) {
                BigDecimal.ZERO
            } else if (point.balance > goalEntity.targetBalance!!) {
                goalEntity.targetBalance
            } else {
                point.balance
            }
                .toFloat()
                .div(goalEntity.targetBalance!!.toFloat())
        }

        // showProgress becomes true once the given balance reaches or passes the target.
        val content = GoalCardState.Content.Chart(
            dates = dates,
            scales = scales,
            dots = dots,
            points = points,
            showProgress = goalEntity.targetBalance!! <= amountBalance,
        )

        return ResultHolder(Result.success(content))
    }

    private fun formatChartAmount(
        source: BigDecimal,
        targetBalance: BigDecimal,
    ): String {
        // The amount is clamped to 0..targetBalance before a scale is chosen, so a label never
        // exceeds the target.
        val amount = if (source.isNegative) {
            BigDecimal.ZERO
        } else if (source > targetBalance) {
            targetBalance
        } else {
            source
        }

        return when {
            amount < BigDecimal.valueOf(1000) -> {
                amount.formatPlainNumber()
            }

            // For example, 2500 becomes 2.5 in the thousands text. Dividing by 1000 or 1000000
            // always terminates, so BigDecimal.divide without a scale cannot throw here.
            amount < BigDecimal.valueOf(1_000_000) -> {
                resourceManager.getFormattedString(
                    resId = PririNixStrings.pririnix_card_chart_thousands,
                    amount.divide(BigDecimal.valueOf(1000)).formatPlainNumber(),
                )
            }

            else -> {
                resourceManager.getFormattedString(
                    resId = PririNixStrings.pririnix_card_chart_millions,
                    amount.divide(BigDecimal.valueOf(1_000_000)).formatPlainNumber(),
                )
            }
        }
    }

    private fun formatChartDate(date: LocalDate, totalDiffDays: Long): String {
        // Granularity follows the total goal length, not the date itself. Up to 31 days shows day
        // and month, up to 1095 days shows year and a month name from the string array, and
        // anything longer shows only the year.
        return if (totalDiffDays <= 31) { // days
            // The pattern uses the default locale. Dots that some locales add to abbreviated month
            // names are removed, and the result is lowercased.
            date.format(DateTimeFormatter.ofPattern("d MMM")).replace(".", "").lowercase()
        } else if (totalDiffDays <= 3 * 365) { // months
            val monthsArray = resourceManager.getStringArray(SavingAccountGoalArrays.pririnix_goal_chart_months)
            // month.value runs 1..12, so the array is indexed 0..11 and must hold at least twelve
            // entries.
            val month = monthsArray[date.month.value - 1]
            StringFormatter.join(date.year, month, " ")
        } else { // years
            date.year.toString()
        }
    }
}
