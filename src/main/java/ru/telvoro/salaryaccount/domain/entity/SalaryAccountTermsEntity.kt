/*
 * Salary account terms: a product's name and number plus a list of tariff blocks, each a caption
 * with a description.
 */
package ru.telvoro.salaryaccount.domain.entity

internal data class SalaryAccountTermsEntity(
    val productTitle: Product,
    val tariffBlocks: List<TariffBlock>
) {
    data class Product(
        val name: String,
        val number: String
    )

    data class TariffBlock(
        val caption: String,
        val description: String
    )

}
