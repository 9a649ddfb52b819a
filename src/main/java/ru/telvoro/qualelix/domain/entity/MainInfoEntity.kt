/*
 * Holds decoded display data: texts and a link, a description with a list of theses, three integer
 * balance figures, an optional tooltip, optional lists of available and received gifts, and a
 * new-gift flag. Each type is both kotlinx-serializable and Parcelable, so a decoded object can be
 * passed in a Bundle unchanged.
 */
package ru.telvoro.qualelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MainInfoEntity(
    val title: String,
    val subtitle: String,
    val infoUrl: String,
    val description: MainInfoDescriptionEntity,
    @SerialName("bonus")
    val balanceInfo: BalanceEntity,
    @SerialName("balanceTooltip")
    val balanceTooltipInfo: BalanceTooltipInfo?,
    @SerialName("giftAvailable")
    val availableGifts: List<AvailableGiftEntity>?,
    @SerialName("giftReceived")
    val receivedGifts: List<ReceivedGiftEntity>?,
    val isNewGiftReceived: Boolean
) : Parcelable {

    @Parcelize
    @Serializable
    data class MainInfoDescriptionEntity(
        val title: String,
        val subtitle: String?,
        val buttonText: String,
        @SerialName("point")
        val theses: List<MainInfoDescriptionThesisEntity>
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class MainInfoDescriptionThesisEntity(
            val title: String,
            val subtitle: String?
        ) : Parcelable
    }

    @Parcelize
    @Serializable
    data class BalanceEntity(
        val balanceTariff: Int,
        val balance: Int,
        val balanceTotal: Int
    ) : Parcelable

    @Parcelize
    @Serializable
    data class BalanceTooltipInfo(
        val title: String,
        val subtitle: String
    ) : Parcelable
}
