/*
 * Root binding for the XML Document element, whose single SETListNtfctn child holds the
 * notification with its SET orders.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "Document")
data class SETListEntity(
    @JacksonXmlProperty(
        localName = "SETListNtfctn"
    )
    val setListNotification: SETListNotification
)
