/*
 * Serializable setting telling whether a product, by id and type, counts toward the balance.
 */
package ru.telvoro.balanceV2.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalanceSettingsEntity(
    val productId: String,
    val productType: ProductType,
    val inBalance: Boolean
) {
    @Serializable
    enum class ProductType {
        CURRENT,
        SAVING,
        DEPOSIT,
        CARD,

        /**
         * Written to and read from JSON as "CREDIT", not as the constant's own name.
         */
        @SerialName("CREDIT")
        CREDIT_CARD,

        SALARY,
        UIF,
        INVESTOR,
        SALARY_ACCOUNT,
    }
}
