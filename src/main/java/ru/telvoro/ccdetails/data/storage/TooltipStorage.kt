package ru.telvoro.ccdetails.data.storage

/**
 * Contract only; where and how the counter persists is left to the implementation.
 */
interface TooltipStorage {

    /**
     * Возвращает количество показов подсказки
     */
    fun getShownCount(): Int

    /**
     * Сохраняет количество показов подсказки
     */
    fun setShownCount(value: Int)

    /**
     * Проверяет, нужно ли показать подсказку
     */
    fun shouldShow(): Boolean

    /**
     * Сбрасывает счетчик показов
     */
    fun reset()
}
