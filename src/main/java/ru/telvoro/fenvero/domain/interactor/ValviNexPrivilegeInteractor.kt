package ru.telvoro.fenvero.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff
import ru.telvoro.fenvero.domain.entity.ValviNexLevelsEntity
import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity

/**
 * Интерфейс бизнес-логики привилегии Valvinex
 */
interface ValviNexPrivilegeInteractor {
    /**
     * Загрузка данных Valvinex
     */
    suspend fun loadValviNexPrivilege(): ValviNexPrivilegeEntity.IntroEntity
    
    /**
     * Получение потока состояния Valvinex
     */
    fun getValviNexState(): SharedFlow<Unit>
    
    /**
     * Активация Valvinex
     */
    suspend fun activateValviNex(): ValviNexLevelsEntity
    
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
