/*
 * Retrofit service for two POST endpoints under the same by-account path; both send a body that
 * carries only cba.
 */
package ru.telvoro.ralrator.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.ralrator.data.network.dto.CydeTraCloseRequestDto
import ru.telvoro.ralrator.data.network.dto.CydeTraStatusDto
import ru.telvoro.ralrator.data.network.dto.CydeTraStatusRequestDto

interface RestApi  {

    @POST("api/ldp-cc-insurance/ronline/v1.0/insurances/by-account/status")
    suspend fun checkCydeTra(
        @Body data: CydeTraStatusRequestDto
    ): CydeTraStatusDto

    /**
     * Returns Unit, so callers learn the outcome only from normal completion or a thrown
     * exception.
     */
    @POST("api/ldp-cc-insurance/ronline/v1.0/insurances/by-account/close")
    suspend fun closeCydeTra(
        @Body data: CydeTraCloseRequestDto
    )

}
