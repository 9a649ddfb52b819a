/*
 * Binds an XML recipient element: owner identification under Id, wallet under Wllt, and nullable
 * PAM text.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class Recipient(
    @JacksonXmlProperty(localName = "Id")
    val id: WalletOwnerIdentification,
    @JacksonXmlProperty(localName = "Wllt")
    val wallet: Wallet,
    @JacksonXmlProperty(localName = "PAM")
    val pam: String?
)
