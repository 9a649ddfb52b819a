/*
 * Screen state for a finished survey's result: texts, button title, status icon and style.
 */
package ixtario.highrisk

import ru.telvoro.core.mvvm.CoreViewState

data class SurveyResultModel(
    val text: CharSequence,
    val tryAgainText: CharSequence?,
    val buttonTitle: String,
    val statusIcon: Int,
    val statusStyle: Int,
) : CoreViewState
