package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * Информация об операции, которая должна быть проведена в рамках отложенного перевода ЦР
 * */
data class OperationsList(
    /** Код типа операции в рамках отложенного перевода Цифрового рубля */
    @JacksonXmlProperty(localName = "TpCd")
    val typeCode: String?,

    /** Наименование операции, которая должна быть проведена в рамках отложенного перевода ЦР */
    @JacksonXmlProperty(localName = "OprNm")
    val name: String?,

    /** Детальное описание операции */
    @JacksonXmlProperty(localName = "OprDesc")
    val description: String?
)
