/*
 * Merges comments into the survey's content state: options whose id is a key of the map get that
 * comment, others stay as they are, and the whole state is replaced.
 */
package app.privilege.disconnect

import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewState

class SurveyCommentsUpdateCoroutine(private val viewModel: DisconnectSurveyViewModel) {
    suspend fun run(comments: Map<Int, String>) {
        with(viewModel) {
            // The cast throws if the current state is anything other than ContentState.
            val state = getStateData() as DisconnectSurveyViewState.ContentState

            val optionModels = state.options.map { commonOption ->
                if (commonOption.id in comments.keys)
                    // For example, comments {2 to "slow"} over options 1, 2 and 3 changes only
                    // option 2.
                    commonOption.copy(comment = comments[commonOption.id])
                else commonOption
            }

            updateState(state.copy(options = optionModels))
        }
    }
}
