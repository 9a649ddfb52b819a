/*
 * Carries no cause; localCode is fixed at jwt_parse_exception_claim_user_type.
 */
package ru.telvoro.authentication.infrastructure.exception.common

internal class JwtParseException() : AuthenticationException(cause = null) {
    override val localCode: String = "jwt_parse_exception_claim_user_type"
}
