/*
 * BL-tagged wrong code word error carrying the attempts left; unlike the PIN variant, it puts no
 * check on that count.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag

import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.domain.entity.ErrorDescription

class BadCodeWordException(
    val attemptsLeft: Int
) : RmException(BlTag.BL, null) {

    override val localCode: String get() = ErrorDescription.Type.BAD_SECRET_WORD.toString()

    override val moduleCode: String get() = "sso"

}
