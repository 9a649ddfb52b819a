/*
 * Downloads a statement PDF for an account-statement request or a card-transactions request and
 * writes the result to the section store. fetch ignores items that are not a StatementRequest, and
 * any request whose hashed key is already in flight. Otherwise it builds a chain: download,
 * StatementFileMapper, wrap into a ResponseCache, put into the store. Success and error handlers
 * and a finish action follow, each given the same key pair. The subscribed observer is then
 * tracked under the hashed key.
 */
package ru.telvoro.rmobile.network.fetchers

import android.content.Context
import android.net.Uri
import listconfig.ThirteenthSectionConfig
import mapping.buildDataKey
import app.di.factory2.ItemConsumer
import ru.telvoro.rmobile.network.RMRestService
import ru.telvoro.rmobile.network.ServiceProvider
import ru.telvoro.rmobile.pojo.obj.statement.CardTransactionsRequest
import ru.telvoro.rmobile.pojo.obj.statement.StatementRequest
import ru.telvoro.rmobile.pojo.obj.statement.StatementTransactionsRequest

class StatementPdfFetcher(
    private val networkApi: ServiceProvider,
    updateNetworkRequestStatus: ItemConsumer,
    val store: ThirteenthSectionConfig,
    val context: Context
) : AbstractNetworkFetcher(networkApi, updateNetworkRequestStatus) {

    val fileExtension: String = "pdf"

    override fun getUri(): Uri = RMRestService.CARD_CREDIT_STATEMENT_DOWNLOAD_PDF

    override fun fetch(item: Any?) {
        if (item !is StatementRequest) {
            return
        }
        // The in-flight check uses the hash of buildDataKey, while cacheKey keeps the full key;
        // the handlers and the finish action receive both.
        val key = item.buildDataKey().hashCode()
        if (isInFlight(key)) {
            item.toString()
            dm5.a_2.b()
            return
        }

        val cacheKey = item.buildDataKey()
        val resultObservable = when (item) {
            is StatementTransactionsRequest -> {
                // Account statements use StatementFileMapper step 0 and card transactions use step
                // 1.
                val fileMapper = StatementFileMapper(this, item, 0)
                cp.h_2(
                    networkApi.service.statementDownloadPDF(
                        item.accountId,
                        item.statementDateId,
                        item.params
                    ),
                    { fileMapper(it) },
                    1
                )
            }

            is CardTransactionsRequest -> {
                val fileMapper = StatementFileMapper(this, item, 1)
                cp.h_2(
                    networkApi.service.cardTransactionsDownloadPdf(item.cardId, item.params),
                    { fileMapper(it) },
                    1
                )
            }

            else -> {
                // Any other StatementRequest subtype throws straight out of fetch, before anything
                // is subscribed or tracked.
                throw UnsupportedOperationException("Can not do request ${item::class.java.canonicalName}")
            }
        }

        val observed = resultObservable.g(kp.f_2.b)
        // Step 3 pairs the mapped body with the full cacheKey so the store entry can be found by
        // it.
        val cacheMapper = ErrorMapperFunction(cacheKey, 3)
        val cached = cp.h_2(observed, { cacheMapper(it) }, 0)
        val storePut = ErrorMapperFunction(this, 4)
        val stored = cp.h_2(cached, { storePut(it) }, 0)
        val successHandler = RequestResultHandler(this, key, cacheKey, 0)
        val withSuccess = cp.f_2(stored, { successHandler(it) }, 0)
        val finishAction = requestFinishedAction(key, cacheKey)
        val withFinish = cp.d_2(2, withSuccess, finishAction)
        val errorHandler = RequestResultHandler(this, key, cacheKey, 1)
        val withError = cp.f_2(withFinish, { errorHandler(it) }, 1)
        // Errors reach ErrorMapperFunction's catch-all branch with the request as payload.
        val errorLogger = ErrorMapperFunction(item, 5)
        val observer = wo.h_2(vo.g_2.d, { errorLogger(it) })
        withError.a(observer)
        track(key, observer)
    }

}
