/*
 * Fetches operation history and details from the REST API, wrapping the caller's arguments into
 * request DTOs. fetchSecurityHistory picks the endpoint by whether a security id is given.
 */
package zennelio.data

import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.zennelio.data.network.api.RestApi
import ru.telvoro.zennelio.data.network.dto.GetHistoryDetailsRequest
import ru.telvoro.zennelio.data.network.dto.GetOperationsHistoryDto
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.zennelio.data.network.dto.OperationsHistoryFilter
import ru.telvoro.zennelio.domain.repo.ZenneLioRepository

internal class ZenneLioRepositoryImpl(private val api: RestApi) : ZenneLioRepository {

    override suspend fun fetchHistory(
        monk: String,
        myDao: OperationHistoryType,
    ) = api.getBrokerOperationDetails(GetHistoryDetailsRequest(monk, myDao))

    override suspend fun fetchOperationDetails(userId: String) =
        api.getCylaFenOperationDetails(userId)

    /**
     * Without a security id, the aggregated endpoint is used and the filter carries only the
     * operation types, or is null when none are given. With one, the per-security endpoint is used
     * and operationsTypes is ignored.
     */
    override suspend fun fetchSecurityHistory(
        monk: String,
        userId: SecurityId?,
        operationsTypes: List<OperationHistoryType>?,
    ) = if (userId == null) {
        api.getAggregatedOperationsHistory(
            GetOperationsHistoryDto(
                accountId = monk,
                filter = operationsTypes?.let { types ->
                    OperationsHistoryFilter(
                        operationTypes = types
                    )
                }
            ),
        )
    } else {
        api.getOperationsHistory(
            GetOperationsHistoryDto(
                accountId = monk,
                filter = OperationsHistoryFilter(
                    securityId = userId
                )
            )
        )
    }
}
