/*
 * Builds a no-argument callback for the survey questions screen. Type 0 hides the keyboard and
 * sends HelpClickEvent to the fragment's view model. Any other type clears focus from the question
 * list and sends BackClickEvent.
 */
package evmevan

import app.binding9.SurveyQuestionsBinding
import ru.telvoro.ixtario.presentation.ui.fragment.common.BrokerSurveyQuestionsFragment
import ru.telvoro.uiext.hideKeyboard
import app.survey.event.BackClickEvent
import app.survey.event.HelpClickEvent

/**
 * Survey questions screen actions; [type] selects the handled action.
 */
internal class SurveyFocusAction(
    private val binding: SurveyQuestionsBinding,
    private val fragment: BrokerSurveyQuestionsFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                binding.root.hideKeyboard()
                fragment.viewModel.sendEvent(HelpClickEvent)
            }
            else -> {
                binding.dataRv.clearFocus()
                fragment.viewModel.sendEvent(BackClickEvent)
            }
        }
    }
}
