/*
 * Describes a paged response of referral items, each with an icon, an optional reward and a
 * creation time, for kotlinx.serialization to decode.
 */
package ru.telvoro.mimemex.data.network.dto

import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class GalveTraDto(
    val referrals: Referrals
) {
    @Serializable
    data class Referrals(
        val pageCurrent: Int,
        val pageCount: Int,
        val itemsCount: Int,
        val items: List<BonusDto>
    )

    /**
     * createDateTime needs the explicit LocalDateTimeSerializer because kotlinx.serialization has
     * no built-in serializer for java.time types.
     */
    @Serializable
    data class BonusDto(
        val id: Long,
        val title: String,
        val description: String,
        @Serializable(LocalDateTimeSerializer::class)
        val createDateTime: LocalDateTime,
        val product: String,
        val icon: Icon,
        val reward: Reward?
    ) {
        @Serializable
        data class Icon(val logo: String, val color: String)

        /**
         * BonusDto declares reward nullable, so items without one still decode.
         */
        @Serializable
        data class Reward(val description: String, val color: String)
    }
}
