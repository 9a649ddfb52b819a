/*
 * Screen state for one survey's intro: texts, status styling, button visibility and enablement,
 * and the survey id used to start it.
 */
package ixtario.highrisk

import ru.telvoro.core.mvvm.CoreViewState

data class SurveyOpenModel constructor(
    val title: String,
    val description: String,
    val buttonTitle: String,
    val statusText: CharSequence?,
    val statusImage: Int,
    val statusStyle: Int,
    val isButtonVisible: Boolean,
    val isButtonEnabled: Boolean,
    val rejectReason: String?,
    val statusTextColor: Int,
    val surveyId: Int
) : CoreViewState
