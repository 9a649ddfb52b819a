/*
 * Contract of two calls whose ids, account string and amount are all nullable; only isWithdraw and
 * source must be given.
 */
package ru.telvoro.rmobile

interface A2AActions {
    fun openA2A(
        accountId: Long?,
        creditAccount: String?,
        isWithdraw: Boolean
    )

    fun openA2ATransfer(
        clientId: Long?,
        id: Long?,
        amount: Double?,
        source: LegacyApi.InformationCardSource
    )

}
