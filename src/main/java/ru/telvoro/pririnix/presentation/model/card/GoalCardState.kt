/*
 * Models the goal card screen as one of three cases: loading, error, or content that holds
 * display-ready text, optional chart and widget data, products, goal settings and the actual
 * balance.
 */
package ru.telvoro.pririnix.presentation.model.card

import androidx.annotation.FloatRange
import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.presentation.model.settings.CategoryIllustration

/**
 * Marking the states immutable lets Compose skip recomposing when an equal state arrives.
 */
@Immutable
sealed interface GoalCardState : CoreViewState {

    @Immutable
    object Loading : GoalCardState

    @Immutable
    object Error : GoalCardState

    @Immutable
    data class Content(
        val title: String,
        val illustration: CategoryIllustration,
        val chartHeader: ChartHeader?,
        val chart: SimpleLce<Chart>?,
        val widget: Widget?,
        val products: List<Product>,
        val settings: GoalSettingsEntity,
        val actualBalance: BigDecimal,
        val isMultipleProductsAvailable: Boolean
    ) : GoalCardState {

        data class ChartHeader(
            val title: String,
            val description: String
        )

        /**
         * Balances here are preformatted strings, unlike the BigDecimal actualBalance on Content.
         */
        data class Widget(
            val title: String,
            @FloatRange
            val progressValue: Float?,
            val currentBalance: String,
            val targetBalance: String?
        )

        /**
         * Axis labels are kept as strings, apart from the float dot coordinates.
         */
        data class Chart(
            val xDates: List<String>,
            val ySums: List<String>,
            val xDots: List<Float>,
            val yDots: List<Float>,
            val isGoalAchieved: Boolean
        )
    }
}
