/*
 * Models the diagram details screen as either Content or Error. Content carries a title, the
 * periods to display and a loading flag, and initState builds the loading placeholder.
 */
package ru.telvoro.zenlator.presentation.model.diagram

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface DiagramDetailsState : CoreViewState {
    data class Content(
        val title: String = "",
        val periods: StableList<DiagramPeriodModel>,
        val isLoadingContent: Boolean
    ) : DiagramDetailsState {
        companion object {
            /**
             * Starting state: the title keeps its empty default and isLoadingContent is true. It
             * has one period whose donut is neither clickable nor animated, plus four category
             * bars at 100, 90, 80 and 70 percent.
             */
            fun initState() = Content(
                isLoadingContent = true,
                periods = StableList(
                    listOf(
                        DiagramPeriodModel(
                            donut = DonutChartModel(isClickable = false, isAnimationEnabled = false),
                            categories = StableList(
                                listOf(
                                    CategoryBarModel(percentage = 100f),
                                    CategoryBarModel(percentage = 90f),
                                    CategoryBarModel(percentage = 80f),
                                    CategoryBarModel(percentage = 70f),
                                )
                            )
                        )
                    )
                )
            )
        }
    }
    /**
     * Error carries no data, so it holds no details about the failure.
     */
    data object Error : DiagramDetailsState
}
