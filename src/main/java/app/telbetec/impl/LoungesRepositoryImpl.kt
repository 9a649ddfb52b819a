/*
 * Implements LoungesRepository by handing each suspend method straight to one RestApi request and
 * returning its result. fetchLoungeByCode is the exception, since it returns only the fileName of
 * the upload response.
 */
package app.telbetec.impl

import app.error2.RmExceptionHandler
import broker.ErrorLogConsumer
import okhttp3.MultipartBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.telvoro.telbetec.data.network.api.RestApi
import ru.telvoro.telbetec.domain.entity.RefundEntity
import ru.telvoro.telbetec.domain.repo.LoungesRepository

internal class LoungesRepositoryImpl(private val api: RestApi): LoungesRepository {
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and ErrorLogConsumer(29) is
     * the default handler for uncaught failures.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + RmExceptionHandler(ErrorLogConsumer(29)))


    override suspend fun getLounges() = api.requestTransactions()

    override suspend fun getLoungeDetails() = api.requestLoungeLimitRules()

    override suspend fun saveRefund(refund: RefundEntity?) {
        api.requestRefund(refund)
    }

    override fun removeCachedLounge(remoteFileName: String) {
        // This handler replaces the scope's own handler. ErrorIgnoringConsumer logs only for 14,
        // so failures here with 0 go unlogged. The method returns before the request finishes.
        scope.launch(RmExceptionHandler(ErrorIgnoringConsumer(0))) {
            findLoungesByCity(remoteFileName)
        }

    }

    override suspend fun fetchLoungeByCode(city: String?, part: MultipartBody.Part?) = api.uploadFile(city, part).fileName

    override suspend fun findLoungesByCity(selectedCity: String?) = api.requestFaq(selectedCity)

    override suspend fun getLoungeSchedule() = api.requestLounge()

}
