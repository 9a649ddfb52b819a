/*
 * Holds a check result: a nullable next question id, optional text that defaults to null when
 * absent, and a status read from the wire strings "success" or "reject".
 */
package ru.telvoro.ixtario.data.network.dto.w8

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class W8CheckResultDto(
    val nextQuestionId: Int?,
    val text: String? = null,
    val status: Status
) {
    @Serializable
    enum class Status {
        @SerialName("success") SUCCESS,
        @SerialName("reject") REJECT
    }
}
