package ru.telvoro.fenvero.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff

/**
 * Интерфейс бизнес-логики привилегии Valvinex
 */
interface ValviNexPrivilegeInteractor {
    /**
     * Загрузка данных Valvinex
     */
    suspend fun loadValviNexPrivilege(): Any
    
    /**
     * Получение потока состояния Valvinex
     */
    fun getValviNexState(): SharedFlow<Unit>
    
    /**
     * Активация Valvinex
     */
    suspend fun activateValviNex(): Any
    
    /**
     * Проверка возможности подключения по тарифу клиента
     */
    suspend fun checkValviNexEligibility(tariff: PrivilegeClientTariff?): Any
    
    /**
     * Отправка заявки на подключение привилегии
     */
    suspend fun sendValviNexRequest(): Any
    
    /**
     * Обновление данных Valvinex
     */
    fun refreshValviNex()

    /**
     * Загрузка тарифов
     */
    suspend fun loadTariffs()
}
