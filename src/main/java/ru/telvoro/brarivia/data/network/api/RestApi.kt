/*
 * Declares a Retrofit service of suspending HTTP calls for popular certificates, certificate
 * categories, ordered certificate requests with their unread count, and delivery documents and
 * statements. Retrofit builds the implementation, and each call must run in a coroutine.
 */
package ru.telvoro.brarivia.data.network.api

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.telvoro.brarivia.data.network.dto.CertificateCategoryDto
import ru.telvoro.brarivia.data.network.dto.CertificateUnreadDto
import ru.telvoro.brarivia.data.network.dto.DeliveryDocumentsDto
import ru.telvoro.brarivia.data.network.dto.DeliveryListDto
import ru.telvoro.brarivia.data.network.dto.OrderedCertificateDto
import ru.telvoro.brarivia.domain.entity.CertificateEntity
import ru.telvoro.brarivia.domain.entity.PopularCertificateEntity

interface RestApi {

    @GET("api/customer-api-gateway/api/v1/popular")
    suspend fun getPopularCertificates(): List<PopularCertificateEntity>

    @GET("rest/certificate/api/v1/category")
    suspend fun getCertificateCategory(): List<CertificateCategoryDto>

    @GET("rest/certificate/api/v1/cert-request")
    suspend fun getOrderedCertificate(): List<OrderedCertificateDto>

    /**
     * This overloads the list call above: the id in the path picks one request, and the response
     * is a single object rather than a list.
     */
    @GET("rest/certificate/api/v1/cert-request/{id}")
    suspend fun getOrderedCertificate(@Path("id") id: Long): OrderedCertificateDto

    @GET("rest/certificate/api/v1/cert-request/unread-count")
    suspend fun getUnreadCount(): CertificateUnreadDto

    /**
     * The return type is Unit, so only the status matters; a non-2xx response is thrown as an
     * exception.
     */
    @PUT("rest/certificate/api/v1/cert-request/{id}/read")
    suspend fun notifyAboutRead(@Path("id") id: Long)

    @GET("rest/certificate/api/v1/category/{id}")
    suspend fun getCertificates(@Path("id") categoryId: Int): List<CertificateEntity>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @GET("/api/customer-api-gateway/rest/v1/delivery/documents")
    suspend fun getOrderedDeliveryDocuments(): DeliveryDocumentsDto

    @GET("/api/statement-delivery/rest/1/delivery/statement/active")
    suspend fun getOrderedDelivery(): DeliveryListDto

}
