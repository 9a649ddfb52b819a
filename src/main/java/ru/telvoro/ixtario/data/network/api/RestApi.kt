/*
 * Describes the brokerage survey and document endpoints as Retrofit suspend functions, served by
 * the instance that NetworkActions returns. Surveys are listed by section, and their questions and
 * answers share one survey-id path. The v1 and v2 variants differ in the shape of their payloads.
 */
package ru.telvoro.ixtario.data.network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import ru.telvoro.ixtario.data.network.dto.DocumentsInfoDto
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyListDto
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.data.network.dto.survey.SurveyDto
import ru.telvoro.ixtario.data.network.dto.survey.SurveyResultDto
import ru.telvoro.ixtario.data.network.dto.survey.SurveyUserAnswersDto
import ru.telvoro.ixtario.data.network.dto.survey.UserAnswerDto
import ru.telvoro.ixtario.data.network.dto.w8.W8AutoAnswersDto
import ru.telvoro.ixtario.data.network.dto.w8.W8CheckResultDto

interface RestApi {

    /**
     * Returns the surveys of one section, sent as the section query parameter.
     */
    @GET("/brokerage/survey/rest/v1")
    suspend fun getSurveyList(
        @Query("section") section: String,
    ): BrokerSurveyListDto

    /**
     * surveyId fills the {survey_id} segment, and v1 returns a bare list of questions.
     */
    @GET("/brokerage/survey/rest/v1/{survey_id}")
    suspend fun getSurveyQuestions(
        @Path("survey_id") surveyId: Int,
    ): List<BrokerSurveyQuestionDto>

    /**
     * Posts W8 auto-answers to the survey's check sub-path and returns the check result.
     */
    @POST("/brokerage/survey/rest/v1/{survey_id}/check")
    suspend fun checkSurvey(
        @Path("survey_id") surveyId: Int,
        @Body answers: W8AutoAnswersDto
    ): W8CheckResultDto

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the slash-prefixed endpoints resolve from the host root.
     */
    @GET("brokerage/rest/v1/management/american_documents/status_info")
    suspend fun getDocumentInfo(): DocumentsInfoDto

    @POST
    @Streaming
    suspend fun getPdfFile(
        @Url url: String,
        @Body answers: W8AutoAnswersDto
    ): Response<ResponseBody>

    /**
     * Uses the same path as getSurveyQuestions, told apart only by the HTTP method.
     */
    @POST("/brokerage/survey/rest/v1/{survey_id}")
    suspend fun sendAnswers(
        @Path("survey_id") surveyId: Int,
        @Body answers: List<UserAnswerDto>
    ): SurveyResultDto

    @GET("/brokerage/survey/rest/v2/{survey_id}")
    suspend fun getSurveyQuestionsV2(
        @Path("survey_id") surveyId: Int
    ): SurveyDto

    /**
     * Sends answers wrapped in SurveyUserAnswersDto rather than a list, and returns the same
     * SurveyResultDto as v1.
     */
    @POST("/brokerage/survey/rest/v2/{survey_id}")
    suspend fun sendAnswersV2(
        @Path("survey_id") surveyId: Int,
        @Body answers: SurveyUserAnswersDto
    ): SurveyResultDto
}
