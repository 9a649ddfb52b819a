package strategy.details.data

import paging.source.FundHistoryRepositoryImpl

/**
 * Загрузка одной страницы операций: при [kind] 0 — операции стратегии по договору,
 * иначе — операции фонда. Возвращает список элементов страницы.
 */
class OperationsPageLoader(
    val owner: Any,
    val contractId: String,
    val kind: Int,
) : suspend (Int, Int) -> Any? {
    /**
     * When kind is 0 the owner must be a StrategyHistoryRepositoryImpl, otherwise a
     * FundHistoryRepositoryImpl; a mismatch throws ClassCastException.
     */
    override suspend operator fun invoke(pageNumber: Int, pageSize: Int): Any? = when (kind) {
        0 -> (owner as StrategyHistoryRepositoryImpl).restApi
            .getContractOperationsPageV4(contractId, pageNumber, pageSize)?.operations
        else -> (owner as FundHistoryRepositoryImpl).restApi
            .getBrineZoPage(contractId, pageNumber, pageSize).items
    }
}
