package ru.telvoro.dalrarel.infrastructure.preferences

/**
 * Хранилище информации о показе тултипа о внебиржевых торгах
 */
interface BrokerOTCTooltipPreferences {

    /**
     * Показывался ли тултип см. [markTooltipShown]/
     */
    fun isTooltipShown(): Boolean

    /**
     * Отмечает в хранилище, что тултип был показан
     */
    fun markTooltipShown()

}
