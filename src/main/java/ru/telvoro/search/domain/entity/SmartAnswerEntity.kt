package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

/**
 * Represents a smart answer
 *
 * @property title Smart answer title
 * @property value Smart answer value
 * @property comment Smart answer comment
 */
@Serializable
data class SmartAnswerEntity(
    val title: String, val value: String, val comment: String?
)
