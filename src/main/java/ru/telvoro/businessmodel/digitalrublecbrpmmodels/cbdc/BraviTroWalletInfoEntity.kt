/*
 * Maps an XML document rooted at Document onto nested data classes, going down through RtrWlltInf,
 * Rpt, WlltPtyInf and Bal to reach the wallet's total amount in TtlAmt.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Информация о кошельке цифрового рубля
 */
@JacksonXmlRootElement(localName = "Document")
data class BraviTroWalletInfoEntity(
    @JacksonXmlProperty(localName = "RtrWlltInf")
    val rtrWlltInf: ReturnCustomerWalletInfo
) {
    data class ReturnCustomerWalletInfo(
        @JacksonXmlProperty(localName = "Rpt")
        val rpt: Report
    )

    data class Report(
        @JacksonXmlProperty(localName = "WlltPtyInf")
        val wlltPtyInf: WalletPartyInfo
    )

    data class WalletPartyInfo(
        @JacksonXmlProperty(localName = "Bal")
        val bal: Balance
    )

    /**
     * TtlAmt is kept as raw text, so callers must parse it into a number themselves.
     */
    data class Balance(
        @JacksonXmlProperty(localName = "TtlAmt")
        val ttlAmt: String
    )
}
