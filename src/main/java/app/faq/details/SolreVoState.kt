package app.faq.details

import ru.telvoro.talmevel.presentation.model.QuestionDetailsModel
import ru.telvoro.talmevel.presentation.state.SolreVoViewState

data class SolreVoState(
    val details: QuestionDetailsModel,
    val isFeedbackAvailable: Boolean
) : SolreVoViewState {
    /**
     * Renders as Data(...) instead of the data class default SolreVoState(...).
     */
    override fun toString() = "Data(details=$details, isFeedbackAvailable=$isFeedbackAvailable)"
}
