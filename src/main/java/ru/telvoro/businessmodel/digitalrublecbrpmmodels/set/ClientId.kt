/*
 * Wraps one string that Jackson XML reads and writes as the element PrvtId.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class ClientId(
    @JacksonXmlProperty(localName = "PrvtId")
    val privateId: String
)
