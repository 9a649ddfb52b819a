/*
 * Retrofit interface whose suspending getCertificate POSTs a CertificateRequestDto as the JSON
 * body to the certificate endpoint and returns the decoded CertificateResponseDto.
 */
package ru.telvoro.dalvaro.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST

import ru.telvoro.dalvaro.data.network.dto.CertificateRequestDto
import ru.telvoro.dalvaro.data.network.dto.CertificateResponseDto

interface RestApi {

    @POST("/api/rdr-hub/rest/tech/certificate")
    suspend fun getCertificate(@Body request: CertificateRequestDto): CertificateResponseDto
}
