package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * Параметры отложенного перевода ЦР
 * */
data class DeferredTransfer(
    /** Сумма */
    @JacksonXmlProperty(localName = "TrfAmt")
    val transferAmount: TransferAmount,

    /** Отправитель */
    @JacksonXmlProperty(localName = "DCSndr")
    val sender: Sender,

    /** Получатель */
    @JacksonXmlProperty(localName = "DCRcpt")
    val recipient: Recipient,

    /** RTD отправителя в РЦИ */
    @JacksonXmlProperty(localName = "Intrmy")
    val intermediary: String?,

    /** Периодичность */
    @JacksonXmlProperty(localName = "PrdctySttngs")
    val periodicitySettings: PeriodicitySettings,

    /** Основание перевода */
    @JacksonXmlProperty(localName = "Purp")
    val purpose: String = "",

    /** Название перевода */
    @JacksonXmlProperty(localName = "SETNm")
    val name: String,

    /** Информация об операциях, которые должны быть проведены в рамках отложенного перевода ЦР */
    @JacksonXmlProperty(localName = "OprtnsList")
    val operationsList: OperationsList?
)
