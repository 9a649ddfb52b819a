/*
 * Request model for opening a credit card: a nested product description plus two flags, with the
 * credit history check on and the template off by default.
 */
package ru.telvoro.lanvanex.domain.entity

data class OpenCreditCardRequestEnity(
    val productEntity: ProductEntity,
    val creditHistoryCheck: Boolean = true,
    val template: Boolean = false
) {
    /**
     * Only isCardIndividualDesign has a default, false; every other product field must be
     * supplied.
     */
    data class ProductEntity(
        val lpc: String,
        val gpc: String,
        val name: String,
        val currencyId: String,
        val paymentSystemId: String,
        val cardLevelId: String,
        val isCardIndividualDesign: Boolean = false,
        val instantEnabled: Boolean
    )
}
