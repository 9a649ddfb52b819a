/*
 * Single shared BL-tagged error with no cause for used-up PIN attempts; because it is an object,
 * identity checks work.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag

import ru.telvoro.core.exception.RmException

object AuthByPinAttemptsExpiredException : RmException(BlTag.BL, null) {

    override val localCode: String get() = "pin_attempts_expired"

    override val moduleCode: String get() = "sso"

}
