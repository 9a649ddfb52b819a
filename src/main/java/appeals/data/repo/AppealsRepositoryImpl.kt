/*
 * Serves appeals from RestApi as a paged stream plus direct calls for the unread count, appeal
 * details and marking an appeal read. Each paging source gets a LoadAppealsPage that reads api
 * back from this repository.
 */
package appeals.data.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import appeals.AppealsPageMapper
import ru.telvoro.appeals.data.network.api.RestApi
import ru.telvoro.appeals.domain.repo.AppealsRepository
import ru.telvoro.core.exception.mapper.CoreExceptionMapper

class AppealsRepositoryImpl(
    val api: RestApi,
    internal val coreExceptionMapper: CoreExceptionMapper,
    appealsPageMapper: AppealsPageMapper
) : AppealsRepository {
    /**
     * Pages hold 25 items and the first load is also 25, so page index times page size gives each
     * page's offset. Paging starts at page 0, and the factory builds a fresh source whenever
     * paging needs one.
     */
    override fun observeAppeals() =
        Pager(
            config = PagingConfig(
                pageSize = 25,
                enablePlaceholders = false,
                initialLoadSize = 25
            ),
            initialKey = 0,
            pagingSourceFactory = {
                AppealsPagingSource(LoadAppealsPage(this@AppealsRepositoryImpl))
            }
        ).flow

    override suspend fun getUnreadAppealsCount() = api.getUnreadAppealsCount()

    override suspend fun updateAppeal(id: String) = api.getAppealDetails(id)

    /**
     * Only tells the server to mark the appeal read and returns nothing.
     */
    override suspend fun loadAppeal(id: String) {
        api.markAppealRead(id)
    }
}
