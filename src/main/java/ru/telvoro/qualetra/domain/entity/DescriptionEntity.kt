/*
 * Holds two lists of description text, stored under the keys description_1 and description_2 when
 * serialized.
 */
package ru.telvoro.qualetra.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DescriptionEntity(
    @SerialName("description_1")
    val mainDescription: List<String>,
    @SerialName("description_2")
    val learnMoreDescription: List<String>
)
