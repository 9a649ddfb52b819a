/*
 * Payment category decoded from the network; description and promo may be null.
 */
package ru.telvoro.transfersv2.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.transfersv2.domain.entity.PromoEntity

/**
 * Because promo is the domain PromoEntity, that type must itself be serializable for this class to
 * compile.
 */
@Serializable
data class PaymentCategoryDto(
    val id: Int,
    val name: String,
    val icon: String,
    val description: String?,
    val promo: PromoEntity?,
)
