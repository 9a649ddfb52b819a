/*
 * Extension helpers read a parsed auth response: they classify the user by userType, check scope
 * for a forced credentials change, and wrap the refresh token.
 */
package ru.telvoro.sso.domain.entity

import ru.telvoro.businessmodel.authentication.UserType

fun AuthResponseEntity.isUser() = this.userType == UserType.USER

fun AuthResponseEntity.isGuest() = this.userType == UserType.GUEST

fun AuthResponseEntity.isCustomer() = this.userType == UserType.CUSTOMER

/**
 * Only an exact match counts, so a scope holding other values alongside this one returns false.
 */
fun AuthResponseEntity.needChangeCredentials(): Boolean = this.scope == "credentials.change"

/**
 * Throws IllegalArgumentException when refreshToken is null, so call it only on responses known to
 * carry one.
 */
fun AuthResponseEntity.requireRefreshToken() = RefreshTokenEntity(requireNotNull(refreshToken))
