/*
 * Carries one popup's content, theme, link and offer data as an immutable value that can travel
 * between Android components as a Parcelable and be encoded or decoded with kotlinx.serialization.
 * Only popupId, templateName, title, link and closable are required; every other field defaults to
 * null, so input may omit it.
 */
package ru.telvoro.mainpopup.domain.entity

import android.os.Parcelable
import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both generated implementations read every constructor property, so any new field needs a type
 * both can handle. This is why dateEnd names its own serializer: kotlinx.serialization has no
 * built-in one for LocalDateTime.
 */
@Parcelize
@Serializable
data class PopupEntity(
    val popupId: Long,
    val offerType: String? = null,
    val productType: String? = null,
    val templateName: String,
    val gpc: String? = null,
    val lpc: String? = null,
    val title: String,
    val subtitle: String? = null,
    val dsThemeBackground: String? = null,
    val lightThemeBackgroundColor: String? = null,
    val darkThemeBackgroundColor: String? = null,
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
    @Serializable(LocalDateTimeSerializer::class)
    val dateEnd: LocalDateTime? = null
) : Parcelable
