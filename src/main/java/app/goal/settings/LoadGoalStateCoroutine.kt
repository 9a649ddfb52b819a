/*
 * LoadGoalStateCoroutine fetches a goal's summary, and its chart data only when the goal allows
 * it. It then derives the title, chart header, chart, progress widget and product list, and
 * publishes them as Content through the view model. The settings are stored in the interactor
 * before the state changes. On the view model's first successful load it also logs a screen-view
 * event and starts the MeldaLia check. Nothing here catches exceptions, so a failed fetch leaves
 * the state unchanged and the failure goes to whatever launched the coroutine.
 */
package app.goal.settings

import java.time.LocalDate
import gi4.PririNixStrings
import dates.DateFormats
import numbers.BigDecimalExt
import progress.ProgressCalculator
import ru.telvoro.pririnix.domain.entity.GoalChartEntity
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.presentation.model.card.GoalCardState
import ru.telvoro.pririnix.presentation.model.card.Product
import ru.telvoro.pririnix.presentation.model.settings.CategoryIllustration
import ru.telvoro.uiext.NumberFormats

class LoadGoalStateCoroutine(
    private val viewModel: GoalCardViewModel
) {

    suspend operator fun invoke() {
        // Every later value derives from this single response.
        val goalInfo = viewModel.repository.fetchGoalChart(viewModel.goalId)
        // The chart is only requested when the goal has both a target amount and a target date
        val chartData: GoalChartEntity? =
            if (goalInfo.goal.isChartAvailable && goalInfo.goal.targetBalance != null && goalInfo.goal.targetDate != null) {
                // The second request is made only when the chart is available and both the target
                // balance and the target date are set.
                viewModel.repository.fetchChartData(viewModel.goalId)
            } else {
                null
            }

        // This entity feeds buildChart, the interactor and Content.settings, which EditClick later
        // reads.
        val goalSettingsEntity = goalInfo.goal.run {
            GoalSettingsEntity(
                goalId = viewModel.goalId,
                name = targetName,
                balance = targetBalance,
                category = targetCategory,
                date = targetDate,
                startDate = startDate,
                canEdit = canEdit,
            )
        }
        // A goal without a name falls back to the default title string.
        val cardTitle = goalInfo.goal.targetName
            ?: viewModel.mapper.resourceManager.getString(PririNixStrings.pririnix_card_default_title)
        // A missing category falls back to OWN_GOAL.
        val goalCategory = goalInfo.goal.targetCategory?.let {
            CategoryIllustration.fromValue(it)
        } ?: CategoryIllustration.OWN_GOAL
        // The header exists only when chart data was fetched.
        val chartHeader = if (chartData == null) {
            null
        } else {
            val goal = goalInfo.goal
            val headerTitle = viewModel.mapper.formatTitle(goal)
            val dateTitle = goal.targetDate?.let { targetDate ->
                val isOverdue = LocalDate.now().isAfter(targetDate)
                val progress = ProgressCalculator.balanceProgress(
                    goal.actualBalance,
                    BigDecimalExt.orZero(goal.targetBalance)
                )
                // Dates in the current year use the short format, and all others use the full
                // format.
                val formattedDate = if (DateFormats.isCurrentYear(targetDate)) {
                    DateFormats.formatShort(targetDate)
                } else {
                    DateFormats.formatFull(targetDate)
                }
                // The not-achieved text appears only when the date is overdue and progress is
                // below 1.0f. A goal that reached its balance keeps the normal date title even
                // after the date.
                if (isOverdue && progress < 1.0f) {
                    viewModel.mapper.resourceManager.getFormattedString(
                        PririNixStrings.pririnix_card_widget_date_not_achieved,
                        formattedDate
                    )
                } else {
                    viewModel.mapper.resourceManager.getFormattedString(
                        PririNixStrings.pririnix_card_widget_date_title,
                        formattedDate
                    )
                }
            } ?: ""
            GoalCardState.Content.ChartHeader(headerTitle, dateTitle)
        }
        // The chart is built whenever it is available, even when chartData is null because a
        // target is missing.
        val chartInfo = if (goalInfo.goal.isChartAvailable) {
            viewModel.mapper.buildChart(
                goalSettingsEntity,
                goalInfo.goal.actualBalance,
                chartData
            )
        } else {
            null
        }
        // The widget appears when at least one target, either balance or date, is set.
        val widgetInfo =
            if (goalInfo.goal.targetBalance != null || goalInfo.goal.targetDate != null) {
                val goal = goalInfo.goal
                val widgetTitle = viewModel.mapper.formatTitle(goal)
                val targetBalance = goal.targetBalance
                val targetDate = goal.targetDate
                val startDate = goal.startDate
                // Balance progress takes precedence. Date progress is used only with no target
                // balance and a known start date, and otherwise progress is null.
                val progress: Float? = when {
                    targetBalance != null -> ProgressCalculator.balanceProgress(goal.actualBalance, targetBalance)
                    targetDate != null && startDate != null -> ProgressCalculator.dateProgress(targetDate, startDate)
                    else -> null
                }
                val actualAmount = NumberFormats.formatAmountDefault(null, goal.actualBalance, 3, false)
                val targetAmount = goal.targetBalance?.let {
                    NumberFormats.formatAmountDefault(null, it, 3, false)
                } ?: ""
                GoalCardState.Content.Widget(widgetTitle, progress, actualAmount, targetAmount)
            } else {
                null
            }
        // Pending products come first, with a null id and null attributes and an opening-product
        // subtitle. Active products follow, with their formatted balance as the title and their
        // name as the subtitle.
        val products =
            goalInfo.pendingProducts.map { entity ->
                Product(
                    null,
                    entity.productType,
                    entity.productLogo,
                    entity.name,
                    viewModel.mapper.resourceManager.getString(PririNixStrings.pririnix_set_products_opening_product_title),
                    null,
                    null
                )
            } + goalInfo.products.map { entity ->
                Product(
                    entity.productId,
                    entity.productType,
                    entity.productLogo,
                    NumberFormats.formatAmountDefault(null, entity.balance, 3, false),
                    entity.name,
                    entity.productAttributes,
                    null,
                )
            }

        GoalCardState.Content(
            cardTitle,
            goalCategory,
            chartHeader,
            chartInfo,
            widgetInfo,
            products,
            goalSettingsEntity,
            goalInfo.goal.actualBalance,
            viewModel.mapper.configActions.isEnabled(),
        ).apply {
            // The interactor receives the settings before the new state is published.
            viewModel.settingsInteractor.setSettings(settings)
        }.also { content ->
            viewModel.updateState { content }
        }

        // The screen view is reported only once, on the first successful load
        if (viewModel.analyticsPending) {
            // listOfNotNull drops the attributes of unset optional fields from the event.
            val goal = goalInfo.goal
            viewModel.analytics.amplitude.logAmplitudeEvent(
                "SE_Active_Goal_View",
                *listOfNotNull<Pair<String, Any>>(
                    "idGoal" to viewModel.goalId,
                    "entry_point" to viewModel.entryPoint.analyticsName,
                    goal.targetCategory?.let { "category_type" to it },
                    goal.targetName?.let { "name" to it },
                    goal.targetDate?.let { "term" to it },
                    goal.targetBalance?.let { "amount" to it },
                ).toTypedArray()
            )
            // first() needs at least one active product. With none it throws after the state is
            // published, and analyticsPending stays true.
            val firstProduct = goalInfo.products.first()
            // The check is launched separately, so the load does not wait for it.
            viewModel.launchCoroutine({ }) {
                viewModel.meldaLiaActions.checkMeldaLia(firstProduct)
            }
            // The flag is cleared last, only after the steps above succeed.
            viewModel.analyticsPending = false
        }
    }
}
