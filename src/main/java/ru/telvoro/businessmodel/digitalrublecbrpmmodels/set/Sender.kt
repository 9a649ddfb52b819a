/*
 * Binds a sender element; unlike Recipient, both its Id and Wllt children are nullable.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class Sender(
    @JacksonXmlProperty(localName = "Id")
    val id: WalletOwnerIdentification?,
    @JacksonXmlProperty(localName = "Wllt")
    val wallet: Wallet?
)
