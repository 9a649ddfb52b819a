/*
 * Holds serializable text fields and a list of accounts, with kotlinx.serialization generating
 * serializers for the outer class and the nested account class.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AccountsEntity(
    val subscriptionTitle: String,
    val rateDescription: String,
    val chooseAccount: String,
    val accountsTitle: String,
    val paymentWarning: String,
    val errorDescription: String?,
    val accountsForCommission: List<Account>,
) {
    /**
     * Needs its own annotation because the outer serializer needs a serializer for each element of
     * accountsForCommission.
     */
    @Serializable
    data class Account(
        val accName: String,
        val cardAmount: String?,
        val cardDescription: String?,
        val accBalance: Double,
        val interest: String?,
        val interestValue: String?,
        val accType: Int,
        val currencyCode: Int,
        val accNumber: String
    )
}
