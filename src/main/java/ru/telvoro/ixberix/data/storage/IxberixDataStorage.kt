package ru.telvoro.ixberix.data.storage

/**
 * The nullable getter and setter allow a third state besides true and false.
 */
interface IxberixDataStorage {
    /**
     * Отображался ли окно с согласием на обновление паспорта
     */
    fun getConsentShown(): Boolean?

    /**
     * Установить, отображался ли окно с согласием на обновление паспорта
     */
    fun setConsentShown(isFirstStart: Boolean?)
}
