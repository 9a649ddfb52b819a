/*
 * Bundles a refresh token with an intent token for an exchange.
 */
package ru.telvoro.sso.domain.entity

data class RefreshTokenForExchangeEntity(
    val refreshToken: RefreshTokenEntity,
    val intentToken: IntentTokenEntity,
)
