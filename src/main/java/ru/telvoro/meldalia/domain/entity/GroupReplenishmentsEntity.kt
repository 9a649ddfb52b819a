/*
 * Holds replenishment data grouped by type: a top-level list of groups, each with display fields
 * and its own list of replenishment items. The whole tree is serializable with
 * kotlinx.serialization, and single items with their cashback info are also Parcelable for Android
 * bundles.
 */
package ru.telvoro.meldalia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconShortName

@Serializable
data class GroupReplenishmentsEntity(
    val replenishmentGroups: List<ReplenishmentGroupEntity>
) {

    /**
     * Only productId and productType lack defaults, so input missing either fails to decode;
     * absent type falls back to UNKNOWN.
     */
    @Parcelize
    @Serializable
    data class ReplenishmentEntity(
        val id: Long? = null,
        val type: ReplenishmentType = ReplenishmentType.UNKNOWN,
        val isActive: Boolean = false,
        val currentStateDescription: String? = null,
        val cashbackInfo: CashbackInfo? = null,
        val productId: String,
        val productType: String
    ) : Parcelable {

        @Serializable
        @Parcelize
        data class CashbackInfo(
            val title: String = "",
            val subtitle: String = ""
        ) : Parcelable

    }

    /**
     * Groups are not Parcelable, and replenishments must be present when decoding.
     */
    @Serializable
    data class ReplenishmentGroupEntity(
        val type: ReplenishmentType = ReplenishmentType.UNKNOWN,
        val iconName: ViennaIconShortName = ViennaIconShortName(""),
        val title: String = "",
        val description: String = "",
        val replenishments: List<ReplenishmentEntity>
    )

}
