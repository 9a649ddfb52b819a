/*
 * Holds one named, labelled argument with an optional value and optional text styles. It can be
 * passed as an Android Parcelable and read or written with kotlinx.serialization. Type defaults to
 * UNKNOWN. Each style goes through ArgumentStyleSerializer, so a style name the enum does not know
 * becomes UNKNOWN.
 */
package ru.telvoro.businessmodel.broker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Argument(
    val name: String,
    val label: String,
    val type: Type = Type.UNKNOWN,
    val value: String? = null,
    val styles: List<Style>? = null
) : Parcelable {
    @Serializable(ArgumentStyleSerializer::class)
    enum class Style {
        /**
         * Жирный шрифт
         */
        BOLD,

        /**
         * Зачеркнутый
         */
        STRIKETHROUGH,
        UNKNOWN;

        companion object {
            /**
             * Matches the exact, case-sensitive constant name, so "BOLD" gives BOLD, while null,
             * "bold" or any other unknown text gives UNKNOWN.
             */
            fun fromValue(value: String?): Style {
                val foundedType = values().find { it.name == value }
                return foundedType ?: UNKNOWN
            }
        }
    }

    enum class Type {
        LINK,
        PHONE,
        STYLE,
        UNKNOWN
    }
}
