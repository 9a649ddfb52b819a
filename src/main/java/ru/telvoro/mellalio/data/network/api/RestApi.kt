/*
 * Retrofit endpoints: GET loads bottom-sheet data, possibly null, and PATCH reports a sheet as
 * shown by putting its id into the path.
 */
package ru.telvoro.mellalio.data.network.api

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import ru.telvoro.mellalio.data.network.dto.MellaLioResponseDto

interface RestApi {

    @GET("v2/cvm/bottom-sheet")
    suspend fun getMellaLio(): MellaLioResponseDto?

    @PATCH("v2/cvm/bottom-sheet/show/{bottomSheetId}")
    suspend fun bottomSheetShown(@Path("bottomSheetId") bottomSheetId: Long)
}
