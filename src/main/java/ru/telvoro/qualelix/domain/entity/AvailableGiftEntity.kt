/*
 * Holds one gift offer in a form that can be serialized and passed as a Parcelable. The JSON keys
 * image and countAvailable map to imageUrl and countAvailableText, and buttonStatus defaults to
 * ALLOWED.
 */
package ru.telvoro.qualelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AvailableGiftEntity(
    val name: String,
    val title: String,
    val subtitle: String?,
    @SerialName("image")
    val imageUrl: String,
    val buttonText: String,
    @SerialName("countAvailable")
    val countAvailableText: String,
    val buttonStatus: AvailableGiftButtonStatus = AvailableGiftButtonStatus.ALLOWED,
) : Parcelable {
    @Serializable
    enum class AvailableGiftButtonStatus {
        ALLOWED,
        NOT_ALLOWED,

        /**
         * The serialized value MAX_LIMIT maps to LIMIT_REACHED in code.
         */
        @SerialName("MAX_LIMIT")
        LIMIT_REACHED,
        GHOST,
    }
}
