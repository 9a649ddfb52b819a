/*
 * Transfer validation failure with separate nullable messages for the account field and the bic
 * field.
 */
package ru.telvoro.jalnorix.domain.validator

data class TransferError(
    val accountError: String?,
    val bicError: String?,
) : TransferValidator.Result {

    override fun toString(): String = "Error(accountError=$accountError, bicError=$bicError)"
}
