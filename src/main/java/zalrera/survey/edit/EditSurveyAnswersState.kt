package zalrera.survey.edit

import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswersState.SuccessBannerState

/**
 * Starts with an empty question list and the waiting banner until loading and saving finish.
 */
data class EditSurveyAnswersState(
    val questions: ListFormatter<EditQuestionModel>,
    val successBannerState: SuccessBannerState,
) : CoreViewState
