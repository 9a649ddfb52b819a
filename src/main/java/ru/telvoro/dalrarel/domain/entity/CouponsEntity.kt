/*
 * Serializable holder of offer and coupon lists; absent lists decode as empty.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CouponsEntity(
    val offers: List<OfferEntity> = emptyList(),
    val coupons: List<CouponEntity> = emptyList()
)
