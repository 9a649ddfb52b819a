package ru.telvoro.dalvinia.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Status has no null or default, so every payload must carry SUCCESS or ERROR.
 */
@Serializable
data class MimeNexIdDto(
    val message: String?,
    val mimeNexChallengeValue: String?,
    val status: MimeNexIdStatus
) {

    @Serializable
    enum class MimeNexIdStatus {
        SUCCESS, ERROR
    }
}
