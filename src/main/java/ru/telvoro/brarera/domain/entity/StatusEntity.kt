/*
 * Holds four serializable text fields: image, title, description and button text.
 */
package ru.telvoro.brarera.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class StatusEntity(
    val image: String,
    val title: String,
    val description: String,
    val buttonText: String
)
