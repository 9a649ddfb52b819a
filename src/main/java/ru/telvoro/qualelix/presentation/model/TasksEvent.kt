/*
 * The view events are singleton objects, except TaskClick, which carries the tapped TaskEntity as
 * data.
 */
package ru.telvoro.qualelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.qualelix.domain.entity.TaskEntity

interface TasksEvent : CoreViewEvent {
    data object BackClick : TasksEvent
    data object HowToRestartEarlierClick : TasksEvent
    data object RestartCycleClick : TasksEvent
    data object RefreshClick : TasksEvent

    data class TaskClick(val task: TaskEntity) : TasksEvent
}
