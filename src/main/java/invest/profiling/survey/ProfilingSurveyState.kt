/*
 * Snapshot the survey screen renders: questions, prefill and editing flags, and the next button's
 * enabled and loading flags.
 */
package invest.profiling.survey

import ru.telvoro.core.mvvm.CoreViewState

data class ProfilingSurveyState(
    val isPrefillNeeded: Boolean = false,
    val isEditingEnabled: Boolean = true,
    val questions: List<ZalreRaQuestions> = emptyList(),
    val isNextButtonEnabled: Boolean = false,
    val isNextButtonLoading: Boolean = false,
) : CoreViewState
