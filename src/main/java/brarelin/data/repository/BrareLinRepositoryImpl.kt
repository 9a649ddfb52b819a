/*
 * Keeps history requests and the details of a single request in two state flows, exposed read-only
 * to observers. Each refresh or load first resets its flow to a success holding null. It then runs
 * the network and processing steps inside runCatching, logs on failure, and publishes the outcome
 * through toResultState. requestHistory only forwards its DTO to the API and leaves both flows
 * untouched.
 */
package brarelin.data.repository

import app.logging2.LoggerHolder
import app.result.toResultState
import gartero.ui.util.ResultHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.brarelin.BraviTroNorvaVikActions
import ru.telvoro.brarelin.BraviTroCbrpmActions
import ru.telvoro.brarelin.data.network.api.RestApi
import ru.telvoro.brarelin.data.network.dto.HistoryPeriodRequestDto
import ru.telvoro.brarelin.domain.entity.HistoryRequestDetailsEntity
import ru.telvoro.brarelin.domain.entity.HistoryRequestEntity
import ru.telvoro.brarelin.domain.repo.BrareLinRepository

internal class BrareLinRepositoryImpl(
    private val api: RestApi,
    private val cbrpmActions: BraviTroCbrpmActions,
    private val norvaVikActions: BraviTroNorvaVikActions
) : BrareLinRepository {

    /**
     * Observers get read-only views of both flows, so only this class assigns their values.
     */
    private val requestsState =
        MutableStateFlow<ResultHolder<List<HistoryRequestEntity>?>>(ResultHolder(Result.success(null)))

    private val requests = requestsState.asStateFlow()

    override fun observeRequests(): StateFlow<ResultHolder<List<HistoryRequestEntity>?>> =
        requests

    private val detailsState =
        MutableStateFlow<ResultHolder<HistoryRequestDetailsEntity?>>(ResultHolder(Result.success(null)))

    private val details = detailsState.asStateFlow()

    override fun observeTransactions(): StateFlow<ResultHolder<HistoryRequestDetailsEntity?>> =
        details

    override suspend fun requestHistory(dto: HistoryPeriodRequestDto) {
        api.historyPeriodRequest(dto)
    }

    override suspend fun loadRequest(requestId: String) {
        // Observers first see the null success, then the final result, so stale details from an
        // earlier request are cleared right away.
        detailsState.value = ResultHolder(Result.success(null))
        // Chains four steps: fetch the details, take the envelope, pass it to fetchWallet, and
        // parse that output into document info. An exception at any step turns the whole result
        // into a failure.
        val result = runCatching {
            val historyRequestDetailsDto = api.getHistoryRequestDetails(requestId)
            val envelope = historyRequestDetailsDto.envelope
            val data = cbrpmActions.fetchWallet(envelope)
            val documentInfo = norvaVikActions.parse(data)

            // The operation id and date range come straight from the details DTO; only the
            // document goes through the wallet and parse steps.
            HistoryRequestDetailsEntity(
                document = documentInfo,
                operationId = historyRequestDetailsDto.operationId,
                dateFrom = historyRequestDetailsDto.startDateAt,
                dateTo = historyRequestDetailsDto.endDateAt
            )
        }
        if (result.isFailure) {
            // Logs with no arguments on any failure, before the failure is published.
            LoggerHolder.instance.log()
        }
        detailsState.value = result.toResultState()
    }

    override suspend fun refreshRequests() {
        requestsState.value = ResultHolder(Result.success(null))
        // Only the requests list of the response is kept.
        val result = runCatching {
            api.getHistoryRequests()
                .requests
        }
        if (result.isFailure) {
            LoggerHolder.instance.log()
        }
        requestsState.value = result.toResultState()
    }
}
