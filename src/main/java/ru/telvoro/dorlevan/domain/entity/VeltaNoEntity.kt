/*
 * Holds an entry with a type, title, description and an ordered list of content blocks, and makes
 * it both serializable and parcelable. The content blocks form a sealed set of variants:
 * checklist, conclusion, description, subtitle and unknown. Each variant carries its own type
 * string, and decoding into them goes through VeltaNoContentDeserializer. Action is parcelable but
 * is not a content variant; it serves as a checklist item link and as a conclusion button.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.dorlevan.domain.entity.converter.VeltaNoContentDeserializer

/**
 * Because content defaults to an empty list, a payload without a content key still decodes.
 */
@Serializable
@Parcelize
data class VeltaNoEntity(
    val type: String,
    val title: String,
    val description: String,
    val content: List<Content> = emptyList(),
) : Parcelable {
    /**
     * Subtypes are picked by VeltaNoContentDeserializer, not by a built-in class
     * discriminator, so a new subtype has to be wired in there as well.
     */
    @Serializable(with = VeltaNoContentDeserializer::class)
    sealed interface Content : Parcelable {
        val type: String

        @Serializable
        @Parcelize
        data class Action(
            val text: String,
            val type: Type = Type.UNKNOWN,
            val link: String? = null,
        ) : Parcelable {
            /**
             * UNKNOWN is also the default when a payload omits the action type.
             */
            enum class Type {
                RECEIPT,
                DEEPLINK,
                URL,
                PDF,
                UNKNOWN
            }
        }

        @Serializable
        @Parcelize
        data class Checklist(
            override val type: String,
            val items: List<Item>
        ) : Content {
            /**
             * The description and link are optional and stay null when absent.
             */
            @Serializable
            @Parcelize
            data class Item(
                val title: String,
                val description: String? = null,
                val link: Action? = null,
            ) : Parcelable
        }

        @Serializable
        @Parcelize
        data class Conclusion(
            override val type: String,
            val text: String,
            val button: Action? = null
        ) : Content

        @Serializable
        @Parcelize
        data class Description(
            override val type: String,
            val text: String,
        ) : Content

        @Serializable
        @Parcelize
        data class Subtitle(
            override val type: String,
            val text: String,
        ) : Content

        /**
         * This variant keeps only the type string and has no other fields.
         */
        @Serializable
        @Parcelize
        data class Unknown(
            override val type: String
        ) : Content
    }
}
