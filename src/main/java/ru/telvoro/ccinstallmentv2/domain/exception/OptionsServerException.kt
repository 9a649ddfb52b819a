/*
 * Adds its own type over ServerException, passing status code, body and cause through unchanged.
 */
package ru.telvoro.ccinstallmentv2.domain.exception

import ru.telvoro.core.exception.ServerException

internal class OptionsServerException(
    statusCode: Int,
    body: String,
    cause: Throwable,
) : ServerException(statusCode, body, cause)
