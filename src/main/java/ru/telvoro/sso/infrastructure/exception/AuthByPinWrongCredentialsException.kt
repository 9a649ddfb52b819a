package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag

import ru.telvoro.core.exception.RmException

class AuthByPinWrongCredentialsException(val attemptsLeft: Int) : RmException(BlTag.BL, null) {

    /**
     * Zero or negative attemptsLeft throws IllegalArgumentException; zero belongs to
     * AuthByPinAttemptsExpiredException.
     */
    init {
        require(attemptsLeft > 0) {
            "If there are no attempts left use AuthByPinAttemptsExpiredException"
        }
    }

    override fun getLocalCode(): String = "pin_wrong_pin"

    override fun getModuleCode(): String = "sso"

}
