/*
 * Builds a one-argument callback for the survey questions screen, where the integer type decides
 * how the untyped argument is read. Type 0 draws a SurveyQuestionsState into the fragment's
 * binding: a progress view while a file loads, otherwise the stepper, next button, error tips,
 * toolbar title and adapter items. Type 1 shows the error view. Every other type casts the
 * argument to an option or a link and sends the matching click event to the fragment's view model.
 * The argument the caller passes must match the type's cast, or invoke throws ClassCastException.
 */
package evmevan

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.presentation.ui.fragment.common.BrokerSurveyQuestionsFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import app.survey.event.ClickOnLinkOption
import app.survey.event.ClickOnListOption
import app.survey.event.ClickOnSelectOption
import app.survey.event.SurveyQuestionsState
import app.connection.StringUtils

/**
 * Handles survey questions screen callbacks; [type] selects the handled callback.
 */
internal class SurveyQuestionsHandler(
    private val fragment: BrokerSurveyQuestionsFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // A non-null loadingFile takes priority over every other field of the state, so
                // nothing else is drawn while it is set.
                val state = p1 as SurveyQuestionsState
                if (state.loadingFile != null) {
                    fragment.binding.apply {
                        surveyQuestionsProgressView.show()
                        surveyQuestionsErrorView.hide()
                        fragment.setButtonsVisible(visible = false)
                    }
                } else {
                    // In the loaded branch the buttons are shown again, and both progress and
                    // error views are hidden before the content is refreshed.
                    fragment.setButtonsVisible(visible = true)
                    fragment.binding.apply {
                        surveyQuestionsProgressView.hide()
                        surveyQuestionsErrorView.hide()

                        val stepsCount = stepsView.stepsCount
                        val questions = state.questions

                        val error = state.errorMessage
                        val isLoading = state.isLoadingNextButton

                        // Rebuild the stepper when the number of questions changed
                        if (stepsCount != questions.size) {
                            val size = questions.size
                            // An empty list leaves the old step views in place, so the count check
                            // keeps failing and this block runs again on each state. For 3
                            // questions, step views 0, 1 and 2 are created and the stepper is
                            // reset to step 0.
                            if (size > 0) {
                                stepsView.totalSteps = size
                                stepsView.previousStep = 0
                                stepsView.currentStepIndex = 0
                                stepsView.removeAllViews()
                                for (index in 0 until size) {
                                    stepsView.addView(stepsView.createStepView(index))
                                }
                            }
                        }

                        // The target step comes from the view model's currentStepState and not
                        // from the state object, so the stepper and the list follow that value on
                        // every render.
                        val targetIndex = fragment.viewModel.currentStepState.value
                        if (stepsView.currentStep != targetIndex) {
                            // The scroll position goes back to the top only when the step really
                            // changes.
                            scrollView.scrollY = 0

                            // Animate the stepper to the target step if it is in range
                            if (targetIndex >= 0 && targetIndex < stepsView.totalSteps) {
                                val currentIndex = stepsView.currentStepIndex
                                if (currentIndex != targetIndex) {
                                    // previousStep is set to the step being left before
                                    // currentStepIndex moves. For example, going from step 1 to
                                    // step 2 stores 1 and then 2 before the animator starts.
                                    stepsView.previousStep = currentIndex
                                    stepsView.currentStepIndex = targetIndex
                                    stepsView.stepAnimator.start()
                                }
                            }

                            // enableAnimation is true only for the dataRv.n0 call with the target
                            // index. It is reset right after, so later list updates run with it
                            // off.
                            fragment.enableAnimation = true
                            dataRv.n0(targetIndex)
                            fragment.enableAnimation = false
                        }

                        surveyQuestionNextButton.setTitle(state.nextButtonTitle)
                        surveyQuestionNextButton.isEnabled = state.isNextButtonEnabled
                        surveyQuestionNextButton.setLoading(isLoading)

                        // The stub view is shown exactly while the next button is loading.
                        stubView.setShownState(isLoading)

                        errorMessageTips.setTipsText(error)
                        // The tips text is always set, but the tips are shown only when the error
                        // text is not blank.
                        errorMessageTips.setShownState(StringUtils.isNotBlank(error))

                        toolbar.setTitle(state.surveyName)
                    }
                    // Items go to the adapter after the views are updated, and nothing is passed
                    // when adapter is null.
                    fragment.adapter?.setItems(state.questions)
                }
            }
            1 -> {
                fragment.binding.apply {
                    surveyQuestionsProgressView.hide()
                    surveyQuestionsErrorView.show()
                    fragment.setButtonsVisible(visible = false)
                }
            }
            2 -> {
                // The list's element type is not checked at runtime by this cast. A wrong element
                // type only fails later, where the elements are read.
                val optionAnswer = p1 as List<BrokerSurveyQuestionDto.SelectOption>
                fragment.viewModel.sendEvent(ClickOnSelectOption(optionAnswer))
            }
            3 -> {
                // Types 3 and 5 both wrap one SelectOption in a single-item list, so the view
                // model gets the same event shape as for type 2.
                val optionAnswer = p1 as BrokerSurveyQuestionDto.SelectOption
                fragment.viewModel.sendEvent(ClickOnSelectOption(listOf(optionAnswer)))
            }
            4 -> {
                val selectedOption = p1 as BrokerSurveyQuestionDto.ListOption
                fragment.viewModel.sendEvent(ClickOnListOption(selectedOption))
            }
            5 -> {
                val selectedOption = p1 as BrokerSurveyQuestionDto.SelectOption
                fragment.viewModel.sendEvent(ClickOnSelectOption(listOf(selectedOption)))
            }
            else -> {
                // Every type other than 0 to 5 is treated as a link click.
                val link = p1 as BrokerSurveyQuestionDto.Link
                fragment.viewModel.sendEvent(ClickOnLinkOption(link))
            }
        }
    }
}
