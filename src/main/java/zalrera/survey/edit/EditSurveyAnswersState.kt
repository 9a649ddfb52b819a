package zalrera.survey.edit

import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Starts with an empty question list and the waiting banner until loading and saving finish.
 */
data class EditSurveyAnswersState(
    val questions: ListFormatter<EditQuestionModel>,
    val successBannerState: SuccessBannerState,
) : CoreViewState {
    /**
     * Banner shown after saving: waiting, a request error, or the request's own success or fail.
     */
    sealed interface SuccessBannerState
}
