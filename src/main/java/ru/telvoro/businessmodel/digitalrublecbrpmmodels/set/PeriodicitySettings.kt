package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

import java.time.ZonedDateTime

/**
 * Вид периодичности
 * */
data class PeriodicitySettings(
    /** Дата и время выполнения перевода */
    @JacksonXmlProperty(localName = "OneTmDt")
    val oneTimeDate: ZonedDateTime?,

    /** Периодический перевод */
    @JacksonXmlProperty(localName = "Prdcl")
    val periodical: Periodical?
)
