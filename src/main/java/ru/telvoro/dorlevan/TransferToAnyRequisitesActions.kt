package ru.telvoro.dorlevan

/**
 * This is a fun interface taking one plain string value, so a lambda can implement it.
 */
fun interface TransferToAnyRequisitesActions {

    /**
     * Обработчик открытия экрана перевода по юридическим реквизитам.
     */
    fun openToAnyRequisites(value: String)
}
