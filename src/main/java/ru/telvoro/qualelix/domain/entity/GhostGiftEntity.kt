/*
 * Holds the data for a gift screen, read and written with kotlinx.serialization: headline texts, a
 * progress block that compares balance with targetBalance, and optional lists of new and upgraded
 * gifts. The nested classes follow the JSON nesting, and SerialName maps the JSON keys
 * progressBar, giftGhostNew and giftGhostUpgrade onto the differently named Kotlin properties.
 */
package ru.telvoro.qualelix.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Serializable
data class GhostGiftEntity(

    val title: String,
    val shortTitle: String,
    val description: String,

    @SerialName("progressBar")
    val progressInfo: ProgressInfoEntity,

    @SerialName("giftGhostNew")
    val giftNewInfo: GiftNewInfoEntity?,

    @SerialName("giftGhostUpgrade")
    val giftUpgradeInfo: GiftUpgradeInfoEntity?,
) {
    @Serializable
    data class ProgressInfoEntity(

        val title: String,
        val subtitle: String,
        @Contextual
        val balance: BigDecimal,
        @Contextual
        val targetBalance: BigDecimal,

        val currencySymbol: String,
    )

    @Serializable
    data class GiftNewInfoEntity(
        val title: String,

        val gifts: List<GiftNewInfoItemEntity>,
    ) {
        @Serializable
        data class GiftNewInfoItemEntity(
            val title: String,
            val description: String,
            val button: ButtonEntity?,
        ) {
            @Serializable
            data class ButtonEntity(
                val text: String,
                val link: String,
            )
        }
    }

    @Serializable
    data class GiftUpgradeInfoEntity(
        val title: String,

        val gifts: List<GiftUpgradeInfoItemEntity>,
    ) {
        @Serializable
        data class GiftUpgradeInfoItemEntity(
            val title: String,

            val icon: ViennaIconName,
        )
    }
}
