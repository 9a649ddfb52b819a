/*
 * Data-class error for rejected new credentials, so equals, hashCode and toString come from
 * errorMessage; its code matches BadCurrentPasswordException.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag

import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.domain.entity.ErrorDescription

data class BadNewCredentialsException(
    val errorMessage: String,
) : RmException(BlTag.BL, null) {

    override val localCode: String get() = ErrorDescription.Type.INVALID_REQUEST.toString()

    override val moduleCode: String get() = "sso"

}
