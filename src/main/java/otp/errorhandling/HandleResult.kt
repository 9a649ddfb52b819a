package otp.errorhandling

import ru.telvoro.core.exception.RmException

/**
 * Результат обработки ошибки.
 *
 * @property exception исходное исключение.
 * @property handled true, если ошибка обработана.
 * @property await значение поля await из ошибки сервера.
 * @property errorText текст ошибки, который можно отобразить пользователю.
 */
data class HandleResult(
    val exception: RmException,
    val handled: Boolean,
    val await: Long? = null,
    val errorText: String? = null
)
