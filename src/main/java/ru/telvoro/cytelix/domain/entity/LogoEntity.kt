/*
 * Logo described by a type and a string value, which can be serialized and parcelled; the type
 * defaults to UNKNOWN when omitted.
 */
package ru.telvoro.cytelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LogoEntity(
    val type: LogoType = LogoType.UNKNOWN,
    val value: String,
) : Parcelable {

    enum class LogoType {
        URL,
        DS,
        UNKNOWN;
    }
}
