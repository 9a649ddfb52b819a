/*
 * Models a text widget as a sealed Parcelable family of plain text, link or hint link (the last
 * two carry an action), plus a field-less Unknown case; serialization is delegated to
 * TextWidgetSerializer.
 */
package ru.telvoro.rcapitalcommon.domain.entity.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The custom serializer handles the whole hierarchy instead of default polymorphic handling.
 */
@Serializable(with = TextWidgetSerializer::class)
sealed class TextWidgetEntity : Parcelable {

    @Parcelize
    @Serializable
    data class Text(
        val type: Type = Type.TEXT,
        val text: String
    ) : TextWidgetEntity()

    @Parcelize
    @Serializable
    data class Link(
        val type: Type = Type.LINK,
        val text: String,
        val action: WidgetActionEntity,
    ) : TextWidgetEntity()

    @Parcelize
    @Serializable
    data class HintLink(
        val type: Type = Type.HINT_LINK,
        val text: String,
        val action: WidgetActionEntity,
    ) : TextWidgetEntity()

    @Parcelize
    @Serializable
    data object Unknown: TextWidgetEntity()

    enum class Type(val value: String) {
        /**
         * SerialName strings equal each constant's value.
         */
        @SerialName("text")
        TEXT("text"),

        @SerialName("link")
        LINK("link"),

        @SerialName("hint-link")
        HINT_LINK("hint-link"),

        UNKNOWN("unknown"),;

        companion object {
            fun fromValue(value: String): Type {
                // Matching is exact and case-sensitive; an unmatched string such as "Text" yields
                // UNKNOWN rather than throwing.
                return values().find { it.value == value } ?: UNKNOWN
            }
        }
    }

}
