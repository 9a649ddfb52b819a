/*
 * Kotlinx-serializable model of two lists, groups and products, each entry carrying an integer
 * priority. A group's name is read from fixed upper-case wire strings into an enum, while a
 * product keeps its type and id as plain strings that can be checked against the companion
 * constants.
 */
package ru.telvoro.mainv2.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FenmeNiaEntity(
    val groups: List<Group>,
    val products: List<Product>
) {
    @Serializable
    data class Group(
        val priority: Int,
        val groupName: GroupName?
    ) {
        @Serializable
        enum class GroupName {
            /**
             * Each SerialName is the exact wire string matched when decoding.
             */
            @SerialName("CARD")
            Card,
            @SerialName("DEPOSIT_ACCOUNT")
            DepositAccount,
            @SerialName("CREDIT")
            Credit,
            @SerialName("INVESTMENT")
            Investment,
            @SerialName("LETTER_OF_CREDIT")
            LetterOfCredit,
            @SerialName("INSURANCE")
            Insurance,
            @SerialName("SAFE_BOXES")
            RenreRa,
            @SerialName("CORPORATE_CARD")
            CalviRia
        }
    }

    @Serializable
    data class Product(
        val priority: Int,
        val productType: String,
        val productId: String
    ) {
        /**
         * The same literals serve as both product id and product type values.
         */
        companion object {
            const val PRODUCT_ID_INSURANCE = "INSURANCE"

            const val PRODUCT_ID_UIF = "UIF"

            const val PRODUCT_TYPE_INSURANCE = "INSURANCE"

            const val PRODUCT_TYPE_UIF = "UIF"

            const val PRODUCT_TYPE_INVEST_BOX = "BRASAVO"
        }
    }
}
