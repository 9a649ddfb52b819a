/*
 * Holds one page of notification history for decoding with kotlinx.serialization: each
 * notification has a send time, title, body, display flag, a category, and optional deep links
 * with optional version bounds.
 */
package ru.telvoro.notificationhistoryv2.data.network.dto

import app.serialization8.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationHistoryDto(
    val content: List<NotificationDto>,
    val number: Int,
    val size: Int,
    val numberOfElements: Int,
    val totalPages: Int,
    val totalElements: Int,
) {

    @Serializable
    data class DeepLinkDto(
        val url: String,
        val version: VersionDto? = null,
    )

    /**
     * Either bound may be missing from the input and then decodes as null.
     */
    @Serializable
    data class VersionDto(
        val min: Int? = null,
        val max: Int? = null,
    )

    /**
     * sendAt is parsed by ZonedDateTimeSerializer; absent params decode as null and absent type as
     * UNKNOWN.
     */
    @Serializable
    data class NotificationDto(
        val id: Long,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val sendAt: ZonedDateTime,
        val title: String,
        val body: String,
        val params: ParamsDto? = null,
        val type: NotificationType = NotificationType.UNKNOWN,
        val displayed: Boolean,
    )

    @Serializable
    data class ParamsDto(
        val deeplink: List<DeepLinkDto>? = null,
    )

    @Serializable
    enum class NotificationType {
        /**
         * SerialName maps each lowercase wire string to its constant; UNKNOWN has none, so it
         * keeps its own name.
         */
        @SerialName("service")
        SERVICE,

        @SerialName("marketing")
        MARKETING,

        @SerialName("transaction")
        TRANSACTION,

        UNKNOWN
    }
}
