package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/***
 * Заголовок сообщения
 */
data class MessageHeader(
    /** Идентификатор сообщения */
    @JacksonXmlProperty(localName = "MsgId")
    val id: String?,

    /** Дата-время создания сообщения */
    @JacksonXmlProperty(localName = "CreDt")
    val creationDate: String?,

    /** Идентификатор отправителя сообщения */
    @JacksonXmlProperty(localName = "Fr")
    val from: String?,

    /** Идентификатор получателя сообщения */
    @JacksonXmlProperty(localName = "To")
    val to: String?,

    /** Идентификатор запроса операции */
    @JacksonXmlProperty(localName = "OprId")
    val operationId: String?
)
