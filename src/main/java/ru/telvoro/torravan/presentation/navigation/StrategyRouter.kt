package ru.telvoro.torravan.presentation.navigation

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams

/**
 * Adds strategy screens and actions on top of Router, so an implementation must also provide all
 * the base navigation.
 */
interface StrategyRouter : Router {

    /**
     * Переключить статус избранного для стратегии
     */
    fun setStrategyFavorite(strategyType: StrategyType, isFavourite: Boolean)

    /**
     * Открыть список договоров
     */
    fun openStrategyList()

    /**
     * Показать форму подтверждения стратегии
     */
    suspend fun confirmStrategy(
        contractId: String,
        title: String?,
        confirmText: String?,
        confirmButton: String?,
    )

    /**
     * Перейти на вкладку стратегии
     *
     * @param strategyType тип стратегии
     * @param params данные на вкладке выбранна по умолчанию
     */
    fun openEldaDex(strategyType: StrategyType, params: StrategyParams)

    /**
     * Перейти на вкладку по типу стратегии
     *
     * @param strategyType тип стратегии
     * @param params данные на вкладке
     */
    fun openStrategyTab(strategyType: StrategyType, params: StrategyParams)

    /**
     * Перейти на экран графика
     *
     * @param contractId идентификатор договора
     * @param title название актива
     * @param subtitle подзаголовок
     */
    fun openPrineRix(contractId: String, title: String?, subtitle: String?)

    /**
     * Перейти на вкладку карточки
     *
     * @param contract данные о договоре на основание которого открывается вкладка
     */
    fun openStrategyContract(contract: StrategyContractEntity)

    /**
     * Перейти на вкладку карточки
     *
     * @param operation данные об операции
     */
    fun openOperation(operation: StrategyOperationEntity)

    /**
     * Перейти на вкладку "Отчеты"
     *
     * @param contractId идентификатор договора
     */
    fun openStrategyReport(contractId: String)

    /**
     * Перейти на вкладку документов
     *
     * @param contractId идентификатор договора
     */
    fun openDocuments(contractId: String)

    /**
     * Перейти на вкладку карточки
     *
     * @param contractId идентификатор договора
     */
    fun openContract(contractId: String)
}
