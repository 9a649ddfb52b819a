package ru.telvoro.mainv2.infrastructure.preferences

/**
 * Хранилище для хранения флага показа обучающих подсказок.
 */
interface TooltipPreferences {

    /**
     * Проверка флага показа.
     *
     * @return флаг был ли показан экран
     */
    fun isTooltipShown(): Boolean

    /**
     * Сохранить флаг показа экрана.
     */
    fun markTooltipShown()

    /**
     * Сбросить флаг показа экрана.
     */
    fun resetTooltip()

    /**
     * флаг.
     *
     * @return флаг "Показывать ли обучающие подсказки"
     */
    fun isTooltipEnabled(): Boolean
}
