/*
 * Binds one SETList entry: its id, status text, timestamp and the SETData holding the deferred
 * transfer.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

import java.time.LocalDateTime

data class SETOrder(
    @JacksonXmlProperty(localName = "SETId")
    val id: String,
    @JacksonXmlProperty(localName = "SETSts")
    val status: String,
    @JacksonXmlProperty(localName = "SETDtTm")
    val cdbcDateTime: LocalDateTime,
    @JacksonXmlProperty(localName = "SETData")
    val data: SETData
)
