/*
 * Network model of one popup, decoded by kotlinx.serialization; fields with defaults may be
 * missing from the payload, while popupId, templateName, title, dsThemeBackground, link and
 * closable are required.
 */
package ru.telvoro.mainpopup.data.network.dto

import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * dateEnd goes through LocalDateTimeSerializer because kotlinx.serialization has no built-in
 * serializer for java.time types.
 */
@Serializable
data class PopupDto(
    val popupId: Long,
    val offerType: String? = null,
    val productType: String? = null,
    val templateName: String,
    val gpc: String? = null,
    val lpc: String? = null,
    val title: String,
    val subtitle: String? = null,
    val dsThemeBackground: String,
    val lightThemeImageUrl: String? = null,
    val darkThemeImageUrl: String? = null,
    val animationUrl: String? = null,
    val link: String,
    val closable: Boolean,
    val buttonText: String? = null,
    val priority: Int? = null,
    val productCode: String? = null,
    val propositionId: Long? = null,
    val bonusId: Long? = null,
    val bonusCode: String? = null,
    @Serializable(with = LocalDateTimeSerializer::class) val dateEnd: LocalDateTime? = null,
)
