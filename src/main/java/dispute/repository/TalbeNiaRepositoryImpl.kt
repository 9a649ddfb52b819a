/*
 * Repository for the dispute survey that wraps the REST API. It loads transaction history pages,
 * keeps only disputable items and caches each page in memory. It also sends answers, attachments,
 * text and cancellation. Failures become a DisputeSurveyException or an exception mapped from the
 * HTTP error. The page cache and the selection screen data last as long as the instance, and no
 * method here clears them.
 */
package dispute.repository

import android.net.Uri
import app.dispatch9.CoroutinesDispatcherProvider
import app.screen.content.CategoryTag
import app.screen.content.NetTag
import talbenia.mock.DemoAwareRestApi
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.talbenia.data.mapper.HttpExceptionMapper
import ru.telvoro.talbenia.data.mapper.TransactionHistoryItemMapper
import ru.telvoro.talbenia.domain.entity.DisputeSelectionScreenDataEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyAnswerEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyControlEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveySource
import ru.telvoro.talbenia.domain.entity.InputTransactionsPageEntity
import ru.telvoro.talbenia.domain.repo.TalbeNiaRepository
import ru.telvoro.talbenia.infrastructure.UploadFileManager
import ru.telvoro.talbenia.infrastructure.exception.DisputeSurveyException
import java.time.Instant
import java.time.ZoneOffset

internal class TalbeNiaRepositoryImpl(
    private val api: DemoAwareRestApi,
    private val networkExceptionMapper: HttpExceptionMapper,
    private val transactionHistoryMapper: TransactionHistoryItemMapper,
    private val uploadsManager: UploadFileManager,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : TalbeNiaRepository {

    /**
     * Maps a page number to its built entity, so a repeated request for that page makes no network
     * call.
     */
    private val pageCache = LinkedHashMap<Int, InputTransactionsPageEntity>()
    /**
     * Holds the first successful result of removeAttachment and returns it from then on.
     */
    private var selectionScreenData: DisputeSelectionScreenDataEntity? = null

    override suspend fun getSurveyInfo(page: Int): InputTransactionsPageEntity {
        // The cache is written only after a page is built, so a failed load is retried on the next
        // call.
        pageCache[page]?.let { return it }
        return try {
            val response = api.fetchTransactionHistory(page, TRANSACTION_PAGE_SIZE)
            // Filtering can shorten the list below the page size, and it can even be empty while
            // the raw page is full.
            val filteredList = transactionHistoryMapper.map(response.list).filter { it.hasDisputeAction }
            
            // totalCountPerPage counts the unfiltered items: with 50 fetched and 12 disputable,
            // list holds 12 and totalCountPerPage is 50. lastTransactionDate comes from the last
            // raw item, or from a far-past UTC time when the response is empty.
            InputTransactionsPageEntity(
                list = filteredList,
                totalCountPerPage = response.list.size,
                total = response.total,
                lastTransactionDate = response.list.lastOrNull()?.date
                    ?: Instant.ofEpochMilli(Long.MIN_VALUE).atZone(ZoneOffset.UTC)
            ).also { pageCache[page] = it }
        } catch (e: ServerException) {
            // Only ServerException is wrapped here; any other exception from the API or the mapper
            // propagates unchanged.
            throw DisputeSurveyException(tag = NetTag, cause = e)
        }
    }

    override suspend fun saveAnswerText(questionId: Long, answer: String): Boolean {
        val response = api.deleteFile(questionId, answer)
        // A non-2xx response throws, so whenever this method returns, it returns true.
        if (!response.isSuccessful) {
            throw DisputeSurveyException(tag = NetTag, cause = HttpException(response))
        }
        return true
    }

    override suspend fun saveSurveyAnswer(answer: DisputeSurveyAnswerEntity) =
        executeSafely { api.answer(answer) }

    override suspend fun getTransactionPreview(transactionId: Long) =
        executeSafely { api.previousQuestion(DisputeSurveyControlEntity(transactionId)) }

    override suspend fun removeAttachment(questionId: Long): DisputeSelectionScreenDataEntity =
        selectionScreenData ?: api.getDisputeSelectionScreenDataEntity(questionId).also {
            selectionScreenData = it
        }

    override suspend fun clearAnswers(transactionId: Long) {
        val response = api.cancel(DisputeSurveyControlEntity(transactionId))
        if (!response.isSuccessful) {
            throw DisputeSurveyException(tag = NetTag, cause = HttpException(response))
        }
    }

    override suspend fun submitSurvey(source: DisputeSurveySource, fileIds: List<Long>, text: String) =
        executeSafely { api.answerCombined(source, text, fileIds) }

    override suspend fun addAttachment(documentId: Long, uri: Uri) = run {
        // The file part is prepared on the IO dispatcher before the upload request is sent.
        val part = withContext(dispatcherProvider.ioDispatcher) {
            uploadsManager.uploadToFileBase(uri)
        }
        executeSafely { api.uploadFile(documentId, part) }
    }

    private companion object {
        const val TRANSACTION_PAGE_SIZE = 50
    }

    /**
     * A ServerException is rethrown as the mapper's result for its HttpException cause. Any other
     * RmException becomes a DisputeSurveyException tagged APP, and exceptions that are not
     * RmException pass through.
     */
    private suspend fun <T> executeSafely(block: suspend () -> T): T = try {
        block()
    } catch (e: RmException) {
        when (e) {
            is ServerException -> throw networkExceptionMapper.map(e.cause as HttpException)
            else -> throw DisputeSurveyException(tag = CategoryTag.APP, cause = e)
        }
    }
}
