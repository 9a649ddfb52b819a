/*
 * Serializable error payload pairing a message and an action label with an error code.
 */
package ru.telvoro.lorbevo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MbbErrorEntity(
    val errorMsg: String,
    val actionText: String,
    val errorCode: String,
)
{
    /**
     * Known errorCode values for purchases lacking valid accounts or valid balance accounts.
     */
    companion object {
        const val VALID_ACCOUNTS_NOT_FOUND_ERROR_CODE = "ronline.error.product.purchase.valid_accounts_not_found"
        const val VALID_BALANCE_ACCOUNTS_NOT_FOUND = "ronline.error.product.purchase.valid_balance_accounts_not_found"
    }
}
