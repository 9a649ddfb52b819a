package ru.telvoro.plchangeloanaccount.domain.exception

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import app.screen.content.NetTag

/**
 * Исключение при отзыве заявки третьим лицом.
 *
 * @param title Заголовок ошибки
 * @param details Детали ошибки
 * @param inner Исходное серверное исключение
 */
class ThirdPersonRevokeApplicationException(
    val title: String,
    val details: String?,
    inner: ServerException,
) : RmException(
    NetTag.NET,
    inner,
) {
    /**
     * Both codes are left blank, so this error is told apart only by its type, title and details.
     */
    override val localCode: String
        get() = ""
    override val moduleCode: String
        get() = ""
}
