package ru.telvoro.ixtario.presentation.navigation.task.survey

import ixtario.IxtaRioDependencies2
import ru.telvoro.elrarix.presentation.navigation.TaskFragment
import app.dalrarel.constants.TaskFragmentViewModel

internal class SurveyTaskFragment : TaskFragment() {

    /**
     * Each call fetches a new view model from the IxtaRioDependencies2 component.
     */
    override fun createContent(): TaskFragmentViewModel {
        return IxtaRioDependencies2.instance
            .component
            .createMessagesViewModel()
    }
}
