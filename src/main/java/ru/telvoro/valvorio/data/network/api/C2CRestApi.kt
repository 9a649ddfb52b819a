package ru.telvoro.valvorio.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telvoro.valvorio.data.network.dto.AddC2CTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.TemplateDeleteDto

import vq.x0_2

/**
 * Retrofit endpoints for C2C templates: create, fetch by id, and delete in two forms, V2 by query
 * parameter and V3 by request body.
 */
interface C2CRestApi {

    /**
     * With encoded=true, slashes in path pass through unescaped, so the caller supplies the prefix
     * in front of /template.
     */
    @HTTP(method = "POST", path = "{path}/template", hasBody = true)
    suspend fun createC2CTemplateV3(
        @Path("path", encoded = true) path: String,
        @Body addC2CTemplateRequestDto: AddC2CTemplateRequestDto
    ): Response<Unit>

    @GET("c2c/v2.0/template/{templateId}")
    suspend fun getTemplateData(
        @Path("templateId") templateId: String
    ): Response<x0_2?>

    /**
     * The leading slash makes this path resolve from the host root, unlike the relative
     * getTemplateData path.
     */
    @DELETE("/c2c/v2.0/template")
    suspend fun deleteC2CTemplateV2(@Query("templateId") templateId: String)


    @HTTP(method = "DELETE", path = "{path}/template", hasBody = true)
    suspend fun deleteC2CTemplateV3(
        @Path(value = "path", encoded = true) path: String,
        @Body dto: TemplateDeleteDto,
    )
}
