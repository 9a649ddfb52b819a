package ru.telvoro.sybeza.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Базовое исключение для ошибок подтверждения OTP.
 *
 * @param messageResId идентификатор строкового ресурса с сообщением об ошибке
 */
internal abstract class OtpException(val messageResId: Int) : RmException(BlTag.BL, null) {

    /**
     * Final, so every OTP exception subclass reports the same module code.
     */
    final override val moduleCode: String
        get() = "sybeza"
}
