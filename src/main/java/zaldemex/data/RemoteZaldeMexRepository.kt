/*
 * Implements the limit repository by forwarding each call straight to the REST API. It wraps
 * amounts and limit types into request objects, returns the API's results unchanged, and holds no
 * state or cache.
 */
package zaldemex.data

import java.math.BigDecimal
import ru.telvoro.zaldemex.data.network.api.RestApi
import ru.telvoro.zaldemex.data.network.dto.ChangeLimitRequestDto
import ru.telvoro.zaldemex.data.network.dto.CreateLimitRequestDto
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity
import ru.telvoro.zaldemex.domain.repo.ZaldeMexRepository

internal class RemoteZaldeMexRepository(
    private val api: RestApi
) : ZaldeMexRepository {

    /**
     * Forwards the id to the API's deleteLimit call and returns whatever that call yields.
     */
    override suspend fun requestLimitInfo(id: Long) = api.deleteLimit(id)

    /**
     * The same id is passed both as the call argument and as limitId inside the request body.
     */
    override suspend fun saveLimitUsage(id: Long, amount: BigDecimal) = api.changeLimit(
        id = id,
        dto = ChangeLimitRequestDto(
            limitId = id,
            amountOfMoney = amount
        )
    )

    override suspend fun queryLimitStatus(
        periodType: PeriodLimitTypeEntity,
        operationType: OperationLimitTypeEntity,
        amount: BigDecimal
    ) = api.createLimit(
        dto = CreateLimitRequestDto(
            periodLimitType = periodType,
            operationLimitType = operationType,
            amountOfMoney = amount
        )
    )

    override suspend fun fetchLimitsSnapshot() = api.getLimits()
}
