package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * Регулярный вид
 * */
data class Periodical(
    /** Ежемесячно, день */
    @JacksonXmlProperty(localName = "DayOfMnth")
    val dayOfMonth: Int?,

    /** Ежемесячно, последний день месяца */
    @JacksonXmlProperty(localName = "EndOfMnth")
    val endOfMonth: Boolean?
)
