package ru.telvoro.zalvinix

/**
 * Интерфейс действий реквизитов для модуля ZalviNix.
 */
interface BraviTroRequisitesActions {
    /**
     * Opens requisites; takes no arguments.
     */
    fun openRequisites()
}
