/*
 * Serializable survey option, by default unchecked, with comment input disabled and a null
 * comment.
 */
package ru.telvoro.privilege.presentation.model.disconnect

import kotlinx.serialization.Serializable

@Serializable
data class DisconnectSurveyOptionModel(
    val id: Int,
    val text: String,
    val isChecked: Boolean = false,
    val isCommentEnabled: Boolean = false,
    val comment: String? = null,
)
