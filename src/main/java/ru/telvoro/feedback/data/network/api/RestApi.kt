/*
 * Retrofit endpoints for surveys that list them, post a result and fetch one survey's details by
 * id.
 */
package ru.telvoro.feedback.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.feedback.data.network.dto.SurveyDetailsDto
import ru.telvoro.feedback.domain.entity.SurveyEntity
import ru.telvoro.feedback.domain.entity.SurveyResultEntity

interface RestApi {

    /**
     * Each path starts with a slash, so it resolves from the host root and drops any path part of
     * the base URL.
     */
    @GET("/api/retail-feedback/rest/1/survey/list ")
    suspend fun getSurveys(): List<SurveyEntity>

    /**
     * Sends the result entity as the request body and returns nothing.
     */
    @POST("/api/retail-feedback/rest/1/survey/result")
    suspend fun sendResultSurvey(
        @Body body: SurveyResultEntity
    )

    /**
     * surveyId fills the {surveyId} segment, and Retrofit URL-encodes it by default.
     */
    @GET("/api/retail-feedback/rest/1/survey/details/{surveyId}")
    suspend fun getSurveyDetails(
        @Path(value = "surveyId") surveyId: String
    ): SurveyDetailsDto
}
