/*
 * Request body for the answer endpoint: the screen id plus an optional answer id and an optional
 * input value.
 */
package ru.telvoro.elvaria.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestructuringAnswerRequestEntity(
    @SerialName("screenId")
    val screenId: String,
    @SerialName("answerId")
    val answerId: Int?,
    @SerialName("inputValue")
    val inputValue: String?,
)
