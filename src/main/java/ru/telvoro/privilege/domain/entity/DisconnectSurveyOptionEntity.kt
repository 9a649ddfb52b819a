/*
 * Serializable survey option; isCommentEnabled reads the isFreeComment key and defaults to false
 * when the key is missing.
 */
package ru.telvoro.privilege.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisconnectSurveyOptionEntity(
    val id: Int,
    val text: String,
    @SerialName("isFreeComment") val isCommentEnabled: Boolean = false
)
