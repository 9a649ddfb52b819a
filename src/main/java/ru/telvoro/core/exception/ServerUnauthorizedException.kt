/*
 * ServerException subtype told apart only by its class, which includes equality.
 */
package ru.telvoro.core.exception

class ServerUnauthorizedException(
    statusCode: Int,
    body: String,
    innerException: Throwable,
): ServerException(statusCode, body, innerException) {

}
