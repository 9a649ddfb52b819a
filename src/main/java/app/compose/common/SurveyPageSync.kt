package app.compose.common

import androidx.compose.foundation.pager.PagerState
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyState

/**
 * Scrolls the pager to the survey's current page when the two differ.
 */
internal class SurveyPageSync(
    private val content: QualificationSurveyState.Content,
    private val pager: PagerState,
) {
    suspend fun sync() {
        // Skips the call when the pages already match, so repeated syncs start no redundant
        // animation.
        if (content.currentPage != pager.currentPage) {
            pager.animateScrollToPage(content.currentPage)
        }
    }
}
