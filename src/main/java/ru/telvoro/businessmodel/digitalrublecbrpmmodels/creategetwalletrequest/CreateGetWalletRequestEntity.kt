/*
 * Nested types for one wallet query: GetWalletInfoEntity holds the request type, wallet ids,
 * customer, fiId and rordId, plus an optional history period and a criteria type defaulting to
 * CUSTOMER.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.creategetwalletrequest

data class CreateGetWalletRequestEntity(
    val getWalletInfo: GetWalletInfoEntity,
) {
    data class GetWalletInfoEntity(
        val requestType: WalletRequestTypeEntity,

        val customerWalletIds: List<String>,

        val customerId: String,

        val fiId: String,

        val rordId: String,

        val historyPeriod: HistoryPeriodEntity? = null,

        val requestCriteriaType: RequestCriteriaTypeEntity = RequestCriteriaTypeEntity.CUSTOMER,
    )

    /**
     * Bounds are plain Long values; nothing here fixes their unit or checks their order.
     */
    data class HistoryPeriodEntity(
        val fromDateTime: Long,

        val toDateTime: Long,
    )

    enum class WalletRequestTypeEntity {
        BLNC, HSTR
    }

    enum class RequestCriteriaTypeEntity {
        CUSTOMER_WALLET, CUSTOMER
    }
}
