/*
 * Models a delivery partner as a sealed type with a fixed name per known partner and an Unknown
 * case for any other name. PartnerTypeSerializer reads and writes it as a plain string, using
 * fromValue to decode.
 */
package ru.telvoro.businessmodel.delivery.entity

import kotlinx.serialization.Serializable

@Serializable(PartnerTypeSerializer::class)
sealed class PartnerType {

    abstract val name: String

    /**
     * Keeps the raw name, so an unrecognised partner is written back out unchanged.
     */
    data class Unknown(
        override val name: String
    ) : PartnerType()

    data object BoxBerry : PartnerType() {

        override val name: String = BOXBERRY_NAME
    }

    data object FivePost : PartnerType() {

        override val name: String = FIVE_POST_NAME
    }

    data object Yandex : PartnerType() {

        override val name: String = YANDEX_NAME
    }

    companion object {

        /**
         * Matching is exact and case-sensitive: "5Post" gives FivePost, but "5post" gives
         * Unknown("5post").
         */
        fun fromValue(value: String): PartnerType {
            return when (value) {
                BOXBERRY_NAME -> BoxBerry
                FIVE_POST_NAME -> FivePost
                YANDEX_NAME -> Yandex
                else -> Unknown(value)
            }
        }

        const val BOXBERRY_NAME = "Boxberry"
        const val FIVE_POST_NAME = "5Post"
        const val YANDEX_NAME = "Yandex"
    }
}
