/*
 * Holds an optional message header and the SET orders of one list notification.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class SETListNotification(
    @JacksonXmlProperty(
        localName = "MsgHdr"
    )
    val messageHeader: MessageHeader?,
    @JacksonXmlElementWrapper(useWrapping = false)
    @JacksonXmlProperty(localName = "SETList")
    val list: List<SETOrder> = listOf()
)
