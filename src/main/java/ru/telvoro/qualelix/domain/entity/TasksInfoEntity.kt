/*
 * Serializable payload holding a required state, an optional cycle end date, and tasks read from
 * key "task".
 */
package ru.telvoro.qualelix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TasksInfoEntity(
    val state: TasksInfoState,
    val clientCycleEndDate: String? = null,
    @SerialName("task")
    val tasks: List<TaskEntity>? = null
)
