package ru.telvoro.valvorio.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import ru.telvoro.valvorio.data.network.dto.ChangeTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateLegacyTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateRubleTransferTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.ReorderTemplatesRequestDto
import ru.telvoro.valvorio.data.network.dto.ResumeBelnoLorDto
import ru.telvoro.valvorio.data.network.dto.TortaniaTransactionsDto
import ru.telvoro.valvorio.data.network.dto.TemplateDeleteDto
import ru.telvoro.valvorio.data.network.dto.TemplatesDto
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType

import vq.x0_2

interface RestApi {

    @POST
    suspend fun createTemplate(
        @Url url: String,
        @Body data: CreateTemplateRequestDto
    ): Response<Unit>

    @GET
    suspend fun getOperationData(
        @Url url: String
    ): Response<x0_2?>

    @DELETE("rest/template/{templateId}")
    suspend fun deleteTemplate(
        @Path("templateId") templateId: String
    )

    @HTTP(method = "DELETE")
    suspend fun deleteBelnoLor(
        @Url url: String
    )

    @PUT("rest/1/templates-aggregator/templates/{templateId}")
    suspend fun changeTemplate(
        @Path("templateId") templateId: String,
        @Body data: ChangeTemplateRequestDto
    ): Response<Unit>

    @POST("rest/1/transfer/requisites/template")
    suspend fun createRubleTransferTemplate(
        @Body data: CreateRubleTransferTemplateRequestDto
    ): Response<Unit>

    @DELETE("rest/1/transfer/requisites/template")
    suspend fun deleteRubleTransferTemplate(
        @Query("templateId") templateId: String
    )

    @DELETE("rest/1/payment-service/template")
    suspend fun deleteA3Template(
        @Query("templateId") templateId: String
    )

    @POST
    suspend fun createLegacyTemplate(
        @Url url: String,
        @Body data: CreateLegacyTemplateRequestDto
    ): Response<Unit>

    /**
     * Returns the body type directly, so a non-2xx status throws instead of yielding a Response.
     */
    @GET("api/rmcp-template-aggregator/transactions/tortania")
    suspend fun getTortaniaTransactions(
        @Query("type") type: TortaniaTransactionsType
    ): TortaniaTransactionsDto

    /**
     * page and size go out as query parameters; for example, page=0 and size=20 request
     * templates?page=0&size=20.
     */
    @GET("api/rmcp-template-aggregator/templates")
    suspend fun getUniformTemplates(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): TemplatesDto

    @POST("api/rmcp-template-aggregator/templates/sort")
    suspend fun reorderTemplates(
        @Body data: ReorderTemplatesRequestDto
    )

    /**
     * With encoded=true, slashes in operationPath are kept, so a/b builds
     * a/b/template/automatic/resume/check.
     */
    @GET("{operationPath}/template/automatic/resume/check")
    suspend fun checkResumeBelnoLor(
        @Path("operationPath", encoded = true) operationPath: String,
        @Query("templateId") templateId: String,
    )

    /**
     * Uses the same operationPath handling as checkResumeBelnoLor, and the resume details travel
     * in the PUT body.
     */
    @PUT("{operationPath}/template/automatic/resume")
    suspend fun resumeBelnoLor(
        @Path("operationPath", encoded = true) operationPath: String,
        @Body body: ResumeBelnoLorDto
    )

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteTemplateV2(
        @Url url: String,
        @Body dto: TemplateDeleteDto,
    )
}
