/*
 * Wraps the deferred transfer that each SET order carries under DfrrdTrf.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class SETData(
    @JacksonXmlProperty(localName = "DfrrdTrf")
    val deferredTransfer: DeferredTransfer
)
