package ru.telvoro.dalrarel.infrastructure.preferences

/**
 * Хранилище информации о показе уведомления о торгах на OTC
 */
interface BrokerOTCTradeHintPreferences {

    /**
     * Показывалось ли уведомление см. [markTradeHintShown]/
     */
    fun isTradeHintShown(): Boolean

    /**
     * Отмечает в хранилище, уведомление было показано
     */
    fun markTradeHintShown()

}
