/*
 * Data class of SBP link fields; the amount is a String, and legalName defaults to null.
 */
package ru.telvoro.subscriptions.presentation.model

import ru.telvoro.businessmodel.account.Account

data class SbpLinkModel(
    val serviceName: String,
    val serviceDescription: String?,
    val accountNumber: String,
    val accountAmount: String,
    val accounts: List<Account>,
    val legalName: String? = null,
) {
}
