/*
 * Serializable account terms: a product with name and number, plus tariff blocks of caption and
 * description; fields have no defaults, so decoding fails on an absent key.
 */
package ru.telvoro.salaryaccount.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SalaryAccountTermsDto(
    val productTitle: Product,
    val tariffBlocks: List<TariffBlock>,
) {
    @Serializable
    data class Product(
        val name: String,
        val number: String,
    )

    @Serializable
    data class TariffBlock(
        val caption: String,
        val description: String,
    )
}
