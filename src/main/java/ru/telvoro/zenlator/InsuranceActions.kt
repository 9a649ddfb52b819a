package ru.telvoro.zenlator

/**
 * Интерфейс для открытия страхования
 */
interface InsuranceActions {
    /**
     * Opens insurance without arguments, so no product or id is passed.
     */
    fun openInsurance()
}
