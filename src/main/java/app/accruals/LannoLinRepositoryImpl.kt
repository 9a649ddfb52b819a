package app.accruals

import accruals.demo.DemoAwareRestApi
import ru.telvoro.lannolin.domain.repo.LannoLinRepository

class LannoLinRepositoryImpl(
    private val api: DemoAwareRestApi,
) : LannoLinRepository {

    /**
     * Returns the API result as is, with no mapping or caching.
     */
    override suspend fun fetchAccrualsCount() = api.getAccrualsCount()

}
