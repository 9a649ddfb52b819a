/*
 * Turns a login response into stored token data by decoding each token's payload to read expiry
 * times, the user id and a category. Any IllegalArgumentException raised along the way is logged
 * and replaced by EMPTY_DATA, which has empty tokens and -1 expiries. This covers a token without
 * a dot and a JSON parse failure, because kotlinx SerializationException extends
 * IllegalArgumentException.
 */
package ru.telvoro.brivilix3.data.mapper

import dagger.Reusable
import javax.inject.Inject
import app.logging2.LoggerHolder
import kotlinx.serialization.json.Json
import ru.telvoro.brivilix3.data.network.model.response.LoginResponse
import ru.telvoro.brivilix3.data.network.model.token.BasicTokenPayload
import ru.telvoro.brivilix3.domain.BrivilixTokensData
import ru.telvoro.brivilix3.domain.tools.Base64Decoder

@Reusable
class LoginResponseMapper @Inject constructor(
    private val decoder: Base64Decoder,
    private val jsonBuilder: Json,
) {
    /**
     * Декодируем полезные данные access токена, содержимое между двумя точками
     */
    private fun decodeAccessTokenPayload(token: String): BasicTokenPayload {
        require(token.contains('.')) { "Encoded token must contain head and body parts" }
        // Example: "h.b.s" gives "b". With a single dot, "h.b" also gives "b", because
        // substringBefore keeps the whole string when no dot follows.
        val tokenBodyEncoded = token
            .substringAfter(".")
            .substringBefore(".")
        val tokenBodyDecoded = decoder.decode(tokenBodyEncoded)
        return jsonBuilder.decodeFromString(BasicTokenPayload.serializer(), tokenBodyDecoded)
    }

    fun map(from: LoginResponse): BrivilixTokensData {
        return try {
            val accessToken = from.accessToken
            val accessTokenData = decodeAccessTokenPayload(accessToken)
            val accessTokenExpires = accessTokenData.expiresIn
            val category = accessTokenData.publicUserData?.meta?.category
            // A null category is not in the set, so such a user is not premium.
            val isPremium = category in PREMIUM_CATEGORIES

            // userId starts from the access token but is replaced by the refresh token's user id,
            // or by an empty string when that is absent. With no refresh token, its expiry is 0.
            var userId = accessTokenData.userId
            val refreshToken = from.refreshToken
            val refreshTokenExpires = if (refreshToken.isNotEmpty()) {
                val refreshTokenData = decodeAccessTokenPayload(refreshToken)
                userId = refreshTokenData.user?.userId ?: ""
                refreshTokenData.expiresIn
            } else 0L
            BrivilixTokensData(
                publicUserId = userId,
                accessToken = accessToken,
                accessTokenExpiresIn = accessTokenExpires,
                refreshToken = refreshToken,
                refreshTokenExpiresIn = refreshTokenExpires,
                isPremiumUser = isPremium,
            )
        } catch (e: IllegalArgumentException) {
            LoggerHolder.logError()
            EMPTY_DATA
        }
    }

    private companion object {
        val PREMIUM_CATEGORIES = setOf(80, 81, 82, 83)
        val EMPTY_DATA = BrivilixTokensData(
            accessToken = "",
            accessTokenExpiresIn = -1L,
            refreshToken = "",
            refreshTokenExpiresIn = -1L,
            publicUserId = "",
        )
    }
}
