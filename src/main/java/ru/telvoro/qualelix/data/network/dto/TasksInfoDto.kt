/*
 * Serializable wrapper that maps the JSON key "task" to a nullable list of TaskEntity.
 */
package ru.telvoro.qualelix.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.telvoro.qualelix.domain.entity.TaskEntity

@Serializable
data class TasksInfoDto(
    @SerialName("task")
    val tasks: List<TaskEntity>?,
)
