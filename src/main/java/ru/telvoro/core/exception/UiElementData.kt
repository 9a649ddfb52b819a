/*
 * Holds the typed text pieces that status content shows, as a sealed family that can be parcelled
 * and read through kotlinx.serialization, with the base type's decoding handed to
 * UiElementDataTypeSelector. Most variants carry a value, an optional name and a type string that
 * defaults to empty.
 */
package ru.telvoro.core.exception

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable(UiElementDataTypeSelector::class)
@Immutable
sealed class UiElementData : Parcelable {

    @Immutable
    @Parcelize
    @Serializable
    data class Amount(
        val name: String? = null,
        val value: String,
        val iconUrl: String?,
        val type: String = ""
    ) : UiElementData() {
        /**
         * Returns only the value, so string templates and logs show the bare amount without its
         * name, icon or type.
         */
        override fun toString(): String {
            return value
        }
    }

    @Immutable
    @Parcelize
    @Serializable
    data class Hint(val name: String? = null, val value: String, val type: String = "") : UiElementData() {
        /**
         * As with Amount, only the value is printed.
         */
        override fun toString(): String {
            return value
        }
    }

    @Immutable
    @Parcelize
    @Serializable
    data class Text(val name: String? = null, val value: String, val type: String = "") : UiElementData() {
        /**
         * Shorthand for plain text, where name becomes null and type stays empty.
         */
        constructor(value: String) : this(null, value)
    }

    @Immutable
    @Parcelize
    @Serializable
    data class TextWithImage(
        val name: String? = null,
        val value: String,
        val iconUrl: String?,
        val type: String = ""
    ) : UiElementData()

    @Immutable
    @Parcelize
    @Serializable
    data class Unknown(val type: String = "") : UiElementData() {
        // Read from serialized data only; equality, hashing and parceling use just the type.
        @IgnoredOnParcel
        val value: String = ""

        @IgnoredOnParcel
        val label: String = ""
    }
}
