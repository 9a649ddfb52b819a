package ru.telvoro.zalvinix

/**
 * Интерфейс действий продажи для модуля ZalviNix.
 */
interface GalveLixActions {
    /**
     * Opens selling; takes no arguments.
     */
    fun openSelling()
}
