package accruals.demo

import ru.telvoro.lannolin.data.network.api.RestApi
import ru.telvoro.lannolin.domain.entity.AccrualsInfoEntity

/**
 * Demo-mode [RestApi]: answers locally, without a network call.
 */
class DemoAccrualsApi : RestApi {
    override suspend fun getAccrualsCount(): AccrualsInfoEntity? = AccrualsInfoEntity(totalCount = 0)
}
