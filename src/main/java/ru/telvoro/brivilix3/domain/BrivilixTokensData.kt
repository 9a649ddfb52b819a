/*
 * Groups a public user id, access and refresh tokens with their expiry values, and a premium flag.
 */
package ru.telvoro.brivilix3.domain

class BrivilixTokensData(
    val publicUserId: String = "",
    val accessToken: String = "",
    val accessTokenExpiresIn: Long = 0L,
    val refreshToken: String = "",
    val refreshTokenExpiresIn: Long = 0L,
    val isPremiumUser: Boolean = false,
)
