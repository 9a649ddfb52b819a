/*
 * When the view model is cleared, the parent cleanup runs first, and then the cached messages are
 * set to null.
 */
package app.highrisk.viewmodel

import app.dalrarel.constants.TaskFragmentViewModel
import app.ixtario.messages.MessageCache

class HighriskMessagesViewModel(
    taskRouter: SurveyTaskNavigation,
    private val highriskMessagesRepository: MessageCache
) : TaskFragmentViewModel(taskRouter) {

    override fun onCleared() {
        super.onCleared()
        highriskMessagesRepository.messages = null
    }
}
