/*
 * Retrofit service that sends files as multipart parts in one POST; each list element becomes its
 * own part of the request.
 */
package ru.telvoro.brivilix3.data.network

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.telvoro.brivilix3.data.network.model.response.UploadsResponse

interface UploadsApi {

    @Multipart
    @POST("/mobile/upload/upload/")
    suspend fun uploadFiles(@Part files: List<MultipartBody.Part>): UploadsResponse

}
