/*
 * View state for editing one question: its title, optional subtitle and the answer options, with
 * the saved one marked checked.
 */
package zalrera.survey.edit

import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel

data class EditSurveyAnswerState(
    val questionTitle: String,
    val questionSubtitle: String?,
    val answers: ListFormatter<SurveyAnswerModel>,
) : CoreViewState
