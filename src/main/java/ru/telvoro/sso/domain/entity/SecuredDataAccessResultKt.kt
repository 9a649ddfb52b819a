/*
 * Adds a mapData extension that transforms a SecuredDataAccessResult's value while leaving failure
 * outcomes unchanged in kind.
 */
@file:JvmName("SecuredDataAccessResultKt")

package ru.telvoro.sso.domain.entity

/**
 * Only Data invokes transform; failure cases are rebuilt as fresh instances of the new type, and
 * being inline, transform may return from the caller.
 */
public inline fun <T, R> SecuredDataAccessResult<T>.mapData(
    transform: (value: T) -> R,
): SecuredDataAccessResult<R> =
    when (this) {
        is SecuredDataAccessResult.Data ->
            SecuredDataAccessResult.Data(value = transform(value))
        is SecuredDataAccessResult.NotFound -> SecuredDataAccessResult.NotFound()
        is SecuredDataAccessResult.WrongCredentials -> SecuredDataAccessResult.WrongCredentials()
    }
