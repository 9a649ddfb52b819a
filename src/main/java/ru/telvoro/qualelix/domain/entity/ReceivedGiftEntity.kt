/*
 * Holds one received gift as an immutable value that kotlinx.serialization can turn to and from
 * JSON and Android can pass as a Parcelable, with nested button-status and badge types.
 */
package ru.telvoro.qualelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

/**
 * The JSON key for imageUrl is "image"; when buttonStatus or badge is missing, ALLOWED and an
 * UNKNOWN badge with no text or icon are used.
 */
@Serializable
@Parcelize
data class ReceivedGiftEntity(
    val clientGiftId: Int,
    val name: String,
    val title: String,
    val subtitle: String?,
    @SerialName("image") val imageUrl: String,
    val buttonText: String,
    val buttonStatus: ReceivedGiftButtonStatus = ReceivedGiftButtonStatus.ALLOWED,
    val badge: BadgeEntity = BadgeEntity()
) : Parcelable {
    enum class ReceivedGiftButtonStatus { ALLOWED, NOT_ALLOWED, USED }

    enum class BadgeType { PAID, FREE, UNKNOWN }

    @Serializable
    @Parcelize
    data class BadgeEntity(
        val type: BadgeType = BadgeType.UNKNOWN,
        val text: String? = null,
        val icon: ViennaIconName? = null
    ) : Parcelable
}
