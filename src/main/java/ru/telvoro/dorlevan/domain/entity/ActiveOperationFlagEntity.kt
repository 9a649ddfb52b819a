/*
 * Parcelable operation flags, serialized through a custom serializer; any name that matches no
 * flag maps to UNKNOWN.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.dorlevan.domain.entity.converter.ActiveOperationFlagSerializer

@Serializable(ActiveOperationFlagSerializer::class)
@Parcelize
enum class ActiveOperationFlagEntity : Parcelable {
    REPEATABLE,
    TEMPLATE_ALLOWED,
    HAS_DOCUMENTS,
    CYLAFEN_DOCUMENT,
    AUTO_TEMPLATE_ALLOWED,
    UNKNOWN,
    ;

    companion object {
        fun getFlagByName(name: String): ActiveOperationFlagEntity {
            // Upper-cases the input with the default locale before matching, so "repeatable" gives
            // REPEATABLE; no match returns UNKNOWN instead of throwing.
            return entries.find { it.name == name.uppercase(Locale.getDefault()) } ?: UNKNOWN
        }
    }
}
