/*
 * Task fragment whose content is the task-fragment view model fetched from the DalraRel component
 * holder on each createContent call.
 */
package ru.telvoro.dalrarel.presentation.navigation

import app.dalrarel.DalraRelComponentHolder
import app.dalrarel.constants.TaskFragmentViewModel
import ru.telvoro.elrarix.presentation.navigation.TaskFragment

class QuoteTaskFragment: TaskFragment() {

    override fun createContent(): TaskFragmentViewModel =
        DalraRelComponentHolder.getDalraRelComponent3().getTaskFragmentViewModel()

}
