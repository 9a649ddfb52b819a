/*
 * Serializable list of chosen survey options, each an integer id plus an optional comment.
 */
package ru.telvoro.privilege.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisconnectSurveyResultDto(val result: List<DisconnectSurveyResultOptionDto>) {

    @Serializable
    data class DisconnectSurveyResultOptionDto(
        val id: Int,
        @SerialName("freeComment")
        val comment: String? = null
    )
}
