package ru.telvoro.renvinor.infrastructure.prefs

/**
 * Хранит признак отображения обучающей плашки о внебиржевых выплатах
 */
interface BrokerOTCTooltipPreferences {

    /**
     * Нужно ли показывать обучающую плашку о внебиржевых выплатах
     * @return признак необходимости отображения (true - нужно показать, false - не нужно показать)
     */
    fun shouldShowTooltip(): Boolean

    /**
     * Зафиксировать факт отображения обучающей плашки о внебиржевых выплатах
     */
    fun markTooltipShown()
}
