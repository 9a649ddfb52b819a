/*
 * Describes the Retrofit endpoints of the dispute survey flow: starting a survey, answering,
 * stepping back a question, uploading and deleting files, cancelling, loading disputed
 * transactions for a card and paging the transaction history. Every method is a suspend call.
 * Methods typed with an entity return the parsed body and throw HttpException on a non-2xx status.
 * deleteFile and cancel return the raw Response instead, so the caller must check its success
 * itself.
 */
package ru.telvoro.talbenia.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import ru.telvoro.talbenia.domain.entity.DisputeSelectionScreenDataEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyAnswerEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyControlEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyInfoEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyStartV2Entity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyUploadEntity
import ru.telvoro.talbenia.domain.entity.TransactionHistoryPageEntity
import okhttp3.MultipartBody.Part as MultipartPart
import okhttp3.ResponseBody

/**
 * Paths without a leading slash resolve against the base URL's path, while uploadFile and
 * deleteFile begin with a slash and so resolve from the host root. uploadFile sends surveyId as a
 * query parameter beside the multipart part, and fetchTransactionHistory sends page and pageSize
 * as the page and size parameters.
 */
interface RestApi {

    /**
     * Старт опроса
     */
    @POST("rest/2/dispute/survey/start")
    suspend fun startSurveyV2(
        @Body body: DisputeSurveyStartV2Entity
    ): DisputeSurveyInfoEntity

    /**
     * Отправляет ответ на вопрос анкеты
     */
    @POST("rest/1/dispute/answer")
    suspend fun sendAnswer(
        @Body body: DisputeSurveyAnswerEntity
    ): DisputeSurveyInfoEntity

    /**
     * Вернуться к предыдущему вопросу анкеты
     */
    @POST("rest/1/dispute/answer/previous")
    suspend fun previousQuestion(
        @Body body: DisputeSurveyControlEntity
    ): DisputeSurveyInfoEntity

    /**
     * Загрузка файлов в рамках анкеты
     */
    @Multipart
    @POST("/rest/1/dispute/file/upload")
    suspend fun uploadFile(
        @Query("surveyId") surveyId: Long,
        @Part file: MultipartPart
    ): DisputeSurveyUploadEntity

    /**
     * Удаление файлов в рамках анкеты
     */
    @DELETE("/rest/1/dispute/file/delete")
    suspend fun deleteFile(
        @Query("surveyId") surveyId: Long,
        @Query("uuid") uuid: String
    ): Response<ResponseBody>

    /**
     * Отмена заполнения формы
     */
    @POST("rest/1/dispute/survey/cancel")
    suspend fun cancel(
        @Body body: DisputeSurveyControlEntity
    ): Response<ResponseBody>

    /**
     * Получение списка транзакций по карте
     */
    @GET("rest/1/dispute/transaction/disputed")
    suspend fun getDisputeSelectionScreenDataEntity(
        @Query("cardId") cardId: Long
    ): DisputeSelectionScreenDataEntity

    /**
     * Получение списка транзакций
     */
    @GET("rths/history/v2/transactions")
    suspend fun fetchTransactionHistory(
        @Query("page") page: Int,
        @Query("size") pageSize: Int,
    ): TransactionHistoryPageEntity
}
