/*
 * Holds a wallet request's type together with the wallet, customer, rordId and fiId identifiers.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels

data class CustomerWalletManagementInfoEntity(
    val requestType: RequestType,
    val customerWalletId: String,
    val customerId: String,
    val rordId: String,
    val fiId: String,
) {
    /**
     * Lists the three request codes a wallet request can carry.
     */
    enum class RequestType {
        BLCK,
        UNBL,
        CLSD
    }
}
