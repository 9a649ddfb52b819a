package app.accruals

import accruals.demo.DemoAwareRestApi
import ru.telvoro.lannolin.domain.entity.AccrualsInfoEntity
import ru.telvoro.lannolin.domain.repo.LannoLinRepository

class LannoLinRepositoryImpl(
    private val api: DemoAwareRestApi,
) : LannoLinRepository {

    /**
     * The API result, with no caching; a failed call or a null body comes back
     * as a failed Result.
     */
    override suspend fun fetchAccrualsCount(): Result<AccrualsInfoEntity> =
        runCatching { requireNotNull(api.getAccrualsCount()) }

}
