/*
 * Holds a title and its text as a kotlinx-serializable value.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OutlineEntity(
    val title: String,
    val text: String
)
