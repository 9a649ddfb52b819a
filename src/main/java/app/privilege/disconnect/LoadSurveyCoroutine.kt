/*
 * Loads the disconnect survey through the view model's interactor, maps each option's id, text and
 * comment flag into a presentation model, and replaces the state with content before reporting
 * analytics.
 */
package app.privilege.disconnect

import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyOptionModel
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewState

class LoadSurveyCoroutine(private val viewModel: DisconnectSurveyViewModel) {
    suspend fun run() {
        with(viewModel) {
            val entity = interactor.confirmDisconnect()

            val commonOptions = entity.options.map {
                DisconnectSurveyOptionModel(
                    id = it.id,
                    text = it.text,
                    isCommentEnabled = it.isCommentEnabled
                )
            }

            updateState(DisconnectSurveyViewState.ContentState(entity.title, commonOptions))

            // Fires only after the content state is set; an exception from confirmDisconnect skips
            // both steps.
            analytics.onBackClicked()
        }
    }
}
