/*
 * Wraps the client identifier found under ClntId inside an owner's Id element.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class WalletOwnerIdentification(
    @JacksonXmlProperty(localName = "ClntId")
    val clientId: ClientId
)
