package ru.telvoro.fenvero.domain.repo

import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff

/**
 * Репозиторий для подробностей привилегий.
 */
interface FenveRoRepository {
    /**
     * Загрузка данных подробностей привилегии.
     */
    suspend fun loadFenveRoData(): Any

    /**
     * Получение статуса привилегии.
     */
    suspend fun getPrivilegeStatusData(): Any

    /**
     * Активация привилегии.
     */
    suspend fun activatePrivilegeData(id: String): Any

    /**
     * Loads the document for the privilege with the given id; the result is typed Any.
     */
    suspend fun fetchPrivilegeDocumentData(id: String): Any

    /**
     * Updates privilege settings; the result is typed Any and must be cast by the caller.
     */
    suspend fun updatePrivilegeSettingsData(): Any

    /**
     * Submits the privilege application; like every call here it suspends, so it runs inside a
     * coroutine.
     */
    suspend fun submitPrivilegeApplicationData(): Any

    /**
     * Загрузка данных Valvinex.
     */
    suspend fun loadValviNexPrivilegeData(): Any

    /**
     * Активация Valvinex.
     */
    suspend fun activateValviNexData(): Any

    /**
     * Проверка возможности подключения Valvinex по тарифу клиента.
     */
    suspend fun checkValviNexEligibilityData(tariff: PrivilegeClientTariff?): Any

    /**
     * Отправка заявки на подключение Valvinex.
     */
    suspend fun sendValviNexRequestData(): Any

    /**
     * Загрузка тарифов.
     */
    suspend fun loadTariffsData(): Any
}
