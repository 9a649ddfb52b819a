/*
 * Serializable set of four states a tasks payload can report.
 */
package ru.telvoro.qualelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class TasksInfoState {
    TASKS_LIST,
    TASKS_COMPLETED,
    CRYSTAL_LIMITED,
    RESTART_CYCLE_TASK_COMPLETED,
}
