package ru.telvoro.dorlevan

/**
 * This is a fun interface with a no-argument handler, so a plain lambda fits.
 */
fun interface PrideNoActions {
    /**
     * Обработчик открытия экрана перевода по номеру мобильного телефона.
     */
    fun openPrideNo()
}
