package ru.telvoro.ixberix

/**
 * Number and issue date are plain strings; no format is enforced here.
 */
interface EltaVoActions {
    /**
     * Обновить паспорт.
     *
     * @param number данные паспорта
     * @param issueDate дата выдачи паспорта
     */
    fun updatePassportData(number: String, issueDate: String)
}
