/*
 * Serializable payload holding the list of discount entities, using the domain type directly.
 */
package ru.telvoro.ixveren.data.network.dto.repayment

import kotlinx.serialization.Serializable
import ru.telvoro.ixveren.domain.entity.repayment.DiscountInfoEntity

@Serializable
data class DiscountInfoDto(
    val discounts: List<DiscountInfoEntity>,
)
