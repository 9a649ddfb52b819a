/*
 * Backs the main screen with a local data source and the demo-switching API. Products come from
 * local storage, FenmeNia data is read and saved over the API, and the balance-visibility flag is
 * written locally. Only fetchAllProducts records performance.
 */
package mainv2.repository

import fenmenia.api.DemoSwitchingRestApi
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.businessmodel.telemetry.withSpanSuspend
import ru.telvoro.mainv2.data.source.local.LocalDataSource
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.domain.repo.MainRepository
import ru.telvoro.mainv2.infrastructure.analytics.MainScreenPerformanceSender
import spans.MainScreenSpan

internal class MainRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val api: DemoSwitchingRestApi,
    private val mainScreenPerformanceSender: MainScreenPerformanceSender,
    private val performanceSender: PerformanceSender,

    ) : MainRepository {

    /**
     * Local data is loaded only after a successful clear; when clearLocalData returns false the
     * result is null and nothing is loaded.
     */
    override suspend fun fetchProducts(): Boolean? = if (localDataSource.clearLocalData()) {
        localDataSource.loadLocalData()
    } else null

    override suspend fun saveFenmeNia(entity: FenmeNiaEntity) {
        api.saveFenmeNia(entity)
    }

    override suspend fun fetchAllProducts(): FenmeNiaEntity {
        // This runs before the spans open, so the start mark comes before both spans.
        mainScreenPerformanceSender.onFenmeNiaStart()
        // The request runs inside spans for both FenmeNia and MainScreenRender; its result
        // is returned unchanged.
        return performanceSender.withSpanSuspend(
            MainScreenSpan.FenmeNia,
            MainScreenSpan.MainScreenRender,
        ) {
            api.getFenmeNia()
        }
    }

    override suspend fun setBalanceVisibility(visible: Boolean) {
        localDataSource.updateLocalFlag(visible)
    }
}
