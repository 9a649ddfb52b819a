/*
 * Models the actions a widget can trigger as a sealed family of parcelable, serializable subtypes,
 * each except UnknownEntity carrying a type tag that defaults to its matching Type constant.
 * Serialization of the base type goes through WidgetActionSerializer, while Type.fromValue maps a
 * raw string tag back to a constant.
 */
package ru.telvoro.rcapitalcommon.domain.entity.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable(with = WidgetActionSerializer::class)
@Parcelize
sealed class WidgetActionEntity : Parcelable {

    @Serializable
    data object UnknownEntity : WidgetActionEntity()

    @Serializable
    data class Dialog(
        val type: Type = Type.DIALOG,
        val title: String?,
        val description: String?,
        val bottomText: String?,
        val buttonText: String?
    ) : WidgetActionEntity()

    @Serializable
    data class Link(
        val type: Type = Type.LINK,
        val link: String
    )  : WidgetActionEntity()

    @Serializable
    data class PdfLink(
        val type: Type = Type.PDF_LINK,
        val link: String,
        // Not serialized; only carried through the parcel.
        @Transient
        val documentTitle: String? = null
    ) : WidgetActionEntity()

    @Serializable
    data class RelativeLink(
        val type: Type = Type.RELATIVE_LINK,
        val link: String
    ) : WidgetActionEntity()

    enum class Type(val value: String) {

        /**
         * Each serial name equals its value string, so enum encoding and fromValue use the same
         * tags.
         */
        @SerialName("link") LINK("link"),
        @SerialName("relative-link") RELATIVE_LINK("relative-link"),
        @SerialName("pdf-link") PDF_LINK("pdf-link"),
        @SerialName("hint-link") DIALOG("hint-link");

        companion object {

            /**
             * Exact, case-sensitive match that returns null when nothing matches:
             * fromValue("hint-link") is DIALOG, but fromValue("dialog") is null.
             */
            fun fromValue(value: String) = Type.entries.firstOrNull { it.value == value }
        }
    }
}
