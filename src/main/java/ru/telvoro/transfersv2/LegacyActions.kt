/*
 * Contract for the legacy recipient and transfer screens; the options variant needs a tab, while
 * subTab and phone are optional and default to null.
 */
package ru.telvoro.transfersv2

interface LegacyActions {

    fun openLegacyRecipient(ipText: String)

    fun openLegacyTransfer()

    fun openLegacyTransferWithOptions(
        tab: Int,
        subTab: Int? = null,
        phone: String? = null,
    )

}
