/*
 * Serializable data holding one subscription's settings: a header, payment rate and next pay date,
 * optional account details and description, and an optional button label.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.Serializable

/**
 * When decoding, accountInfo, accountDescription and buttonName are nullable and may hold null.
 */
@Serializable
data class SubscriptionSettingsEntity(
    val offerId: Int,
    val subscriptionId: Int,
    val header: String,
    val paymentInfo: SubscriptionPaymentInfoEntity,
    val accountInfo: AccountInfoEntity?,
    val accountDescription: AccountDescription?,
    val buttonName: String?,
) {
    /**
     * nextPayDate is kept as a String, not a parsed date.
     */
    @Serializable
    data class SubscriptionPaymentInfoEntity(
        val rateTitle: String,
        val rateHeader: String,
        val rateSubheader: String?,
        val nextPayDateTitle: String,
        val nextPayDate: String,
    )

    /**
     * Balance and number are Strings, while type and currencyCode are plain Ints.
     */
    @Serializable
    data class AccountInfoEntity(
        val name: String,
        val balance: String,
        val type: Int,
        val currencyCode: Int,
        val number: String,
    )

    /**
     * onlyOneAccount is required, but chooseAccount and info may be null.
     */
    @Serializable
    data class AccountDescription(
        val header: String,
        val chooseAccount: String?,
        val onlyOneAccount: Boolean,
        val info: String?,
    )
}
