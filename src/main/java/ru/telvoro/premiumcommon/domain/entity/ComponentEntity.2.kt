package ru.telvoro.premiumcommon.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * ComponentEntitySerializer replaces the default sealed-class serializer, so it alone picks the
 * subclass when decoding.
 */
@Serializable(with = ComponentEntitySerializer::class)
sealed class ComponentEntity : Parcelable {

    /**
     * Each subclass defaults type to its own kind; keep these defaults matching when adding
     * subclasses.
     */
    @Serializable
    @Parcelize
    data class HighlightedTextCardComponentEntity(
        val title: String?,
        val subtitle: String? = null,
        val type: ComponentType = ComponentType.HIGHLIGHTED_TEXT_CARD
    ) : ComponentEntity()

    @Serializable
    @Parcelize
    data class LinkComponentEntity(
        val title: String,
        val link: String,
        val type: ComponentType = ComponentType.LINK
    ) : ComponentEntity()
}
