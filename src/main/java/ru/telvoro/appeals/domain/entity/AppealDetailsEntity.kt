/*
 * Describes one appeal's details as kotlinx.serialization data classes: the top-level record nests
 * a status, a subject with recommendation links, the main message and a list of client messages,
 * whose optional details hold a title and icon-text items. Defaults let absent JSON fields decode.
 */
package ru.telvoro.appeals.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When these keys are absent, readByClient decodes as true and readByClientUpdatedAt as an empty
 * string; deadlineDate and message have no default, so they must be present.
 */
@Serializable
data class AppealDetailsEntity(
    val number: String,
    val status: StatusEntity,
    val subject: SubjectEntity,
    val readByClient: Boolean = true,
    val readByClientUpdatedAt: String = "",
    val deadlineDate: String,
    val message: MessageEntity,
    val messagesForClient: List<MessagesForClientEntity> = emptyList(),
    val feedbackButtonDisplayPeriod: Int? = null
) {

    @Serializable
    data class RecommendationEntity(
        val url: String,
        val name: String
    )

    @Serializable
    data class SubjectEntity(
        val name: String,
        val recommendations: List<RecommendationEntity> = emptyList()
    )

    /**
     * When the code key is absent, the status decodes as IN_PROGRESS.
     */
    @Serializable
    data class StatusEntity(
        val code: AppealStatusTypeEntity = AppealStatusTypeEntity.IN_PROGRESS,
        val name: String
    )

    @Serializable
    data class MessageEntity(
        val text: String,
        val sentDate: String?,
    )

    /**
     * The details property is read from the JSON key additionalInfo, and type falls back to
     * UNKNOWN when its key is absent.
     */
    @Serializable
    data class MessagesForClientEntity(
        val type: MessageTypeEntity = MessageTypeEntity.UNKNOWN,
        val text: String,
        val deeplink: String?,
        @SerialName("additionalInfo") val details: MessageDetailsEntity?
    )

    @Serializable
    data class MessageDetailsEntity(
        val title: String,
        val description: String?,
        val messages: List<MessageItem> = emptyList()
    ) {

        @Serializable
        data class MessageItem(
            val icon: String,
            val text: String
        )
    }

    /**
     * The first three values use lowercase serial names, while UNKNOWN keeps its constant name.
     */
    enum class MessageTypeEntity {
        @SerialName("deadline")
        DEADLINE,
        @SerialName("informing")
        INFORMING,
        @SerialName("police")
        POLICE,
        UNKNOWN,
    }
}
