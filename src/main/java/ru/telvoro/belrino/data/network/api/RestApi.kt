/*
 * Declares Retrofit suspend endpoints under the cylafen path for an auth code, the product list,
 * the product balance and a favorite toggle. The first three return their decoded bodies directly,
 * so a non-2xx reply is thrown as an exception. changeFavorite instead returns a Response, and its
 * caller must check the status itself.
 */
package ru.telvoro.belrino.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import ru.telvoro.businessmodel.cylafen.BelriNoBalance
import ru.telvoro.belrino.data.network.dto.ChangeFavoriteRequestDto
import ru.telvoro.belrino.data.network.dto.VallaDexDto
import ru.telvoro.belrino.data.network.dto.auth.PostCodeRequestDto
import ru.telvoro.belrino.data.network.dto.auth.PostCodeResponseDto
import vq.x0_2

interface RestApi {

    /**
     * When forwardedFor is null, Retrofit leaves out the X-Forwarded-For header.
     */
    @POST("cylafen/api/v1/auth/code")
    suspend fun getCylaFenAuthCode(
        @Body request: PostCodeRequestDto, @Header("X-Forwarded-For") forwardedFor: String?
    ): PostCodeResponseDto

    @GET("cylafen/api/v4/account/products")
    suspend fun getUserProducts(): VallaDexDto

    @GET("cylafen/api/v4/account/products/balance")
    suspend fun getUserProductBalanceV4(): BelriNoBalance

    @PATCH("cylafen/api/v1/account/products/favorite")
    suspend fun changeFavorite(@Body favorite: ChangeFavoriteRequestDto): Response<x0_2>
}
