/*
 * Binds a wallet element to the text of its Id child.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class Wallet(
    @JacksonXmlProperty(localName = "Id")
    val id: String
)
