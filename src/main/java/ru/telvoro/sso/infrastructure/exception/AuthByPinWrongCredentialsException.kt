/*
 * BL-tagged wrong-PIN error with no cause that carries the remaining attempt count, which must be
 * positive.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag

import ru.telvoro.core.exception.RmException

class AuthByPinWrongCredentialsException(val attemptsLeft: Int) : RmException(BlTag.BL, null) {

    init {
        // Throws IllegalArgumentException for 0 or less, e.g. attemptsLeft = 0 fails here, so the
        // exhausted case must use AuthByPinAttemptsExpiredException.
        require(attemptsLeft > 0) {
            "If there are no attempts left use AuthByPinAttemptsExpiredException"
        }
    }

    override val localCode: String get() = "pin_wrong_pin"

    override val moduleCode: String get() = "sso"

}
