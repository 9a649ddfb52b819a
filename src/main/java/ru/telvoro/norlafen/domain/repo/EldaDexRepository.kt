package ru.telvoro.norlafen.domain.repo

import app.bridge3.SwitchingFlow

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

import java.time.LocalDate

/**
 * Репозиторий для работы со стратегиями.
 */
interface EldaDexRepository {

    /**
     * Загрузить детали стратегии.
     */
    suspend fun loadEldaDex(strategyId: String): Result<EldaDexEntity>

    /**
     * Загрузить операции по стратегии.
     */
    suspend fun loadCylaLia(strategyId: String): Result<CylaLiaResponse>

    /**
     * Триггер обновления операций по стратегии.
     */
    fun observeOperations(
        strategyId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        transactionNames: List<String?>,
    ): SwitchingFlow<Result<ObservedCylaLiaResponse>>

    /**
     * Загрузить детали по контракту стратегии.
     */
    suspend fun loadContractDetails(
        username: String,
        clientId: String,
        contractId: String,
    ): Result<StrategyContractEntity>

    /**
     * Обновить параметры стратегии.
     */
    suspend fun updateStrategy(
        clientId: String,
        linkId: String,
    ): Result<Unit>
}
