/*
 * Exposes a contract's strategy operation history as a paged flow. Pages of 20 items, without
 * placeholders, come through OperationsPageLoader with kind 0.
 */
package strategy.details.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.torravan.data.network.api.RestApi
import ru.telvoro.torravan.domain.repo.strategy.StrategyHistoryRepository

class StrategyHistoryRepositoryImpl(val restApi: RestApi) :
    StrategyHistoryRepository {
    override fun getStrategyHistory(contractId: String): Flow<PagingData<StrategyOperationEntity>> {
        // The factory builds a fresh paging source on each invalidation; each one loads pages from
        // restApi's contract operations endpoint.
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { PagedToLazyAdapter<StrategyOperationEntity>(OperationsPageLoader(this, contractId, 0)) }
        ).flow
    }
}
