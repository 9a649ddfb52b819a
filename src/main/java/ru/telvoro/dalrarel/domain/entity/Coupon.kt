/*
 * Serializable holder for a coupon's type, which may be null.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class Coupon(
    val type: CouponType?,
)
