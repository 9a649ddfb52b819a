/*
 * Survey screen state: loading, error, or content with steps and page position.
 */
package ru.telvoro.valratra.presentation.model.survey

import androidx.annotation.FloatRange
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

sealed interface QualificationSurveyState : CoreViewState {
    data object Loading : QualificationSurveyState
    data object Error : QualificationSurveyState
    data class Content(
        val steps: StableList<QualificationStepModel> = StableList(emptyList()),
        val maxSteps: Int,
        val currentPage: Int
    ) : QualificationSurveyState {
        /**
         * Adds one to both currentPage and maxSteps, e.g. page 1 with maxSteps 4 gives 2/5 = 0.4;
         * empty steps or maxSteps of 0 or less yield 0.
         */
        val progress: Float
            @FloatRange
            get() = if (steps.list.isNotEmpty() && maxSteps > 0) {
                (currentPage + 1f) / (maxSteps + 1f)
            } else {
                0f
            }
    }
}
