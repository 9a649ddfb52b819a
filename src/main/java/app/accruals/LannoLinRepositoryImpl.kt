package app.accruals

import accruals.demo.DemoAwareRestApi
import ru.telvoro.lannolin.domain.repo.LannoLinRepository

class LannoLinRepositoryImpl(
    private val api: DemoAwareRestApi,
) : LannoLinRepository {

    /**
     * The total count of the API result, with no caching; a failed call or a null body comes back
     * as a failed Result.
     */
    override suspend fun fetchAccrualsCount(): Result<Int> =
        runCatching { requireNotNull(api.getAccrualsCount()).totalCount }

}
