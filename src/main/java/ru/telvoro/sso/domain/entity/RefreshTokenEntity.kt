/*
 * Wraps a refresh token string so it has its own type.
 */
package ru.telvoro.sso.domain.entity

data class RefreshTokenEntity(val value: String)
