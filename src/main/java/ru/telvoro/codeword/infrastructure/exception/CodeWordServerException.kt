/*
 * Exception carrying a server error entity, tagged as a network failure with no cause, with fixed
 * module and local codes.
 */
package ru.telvoro.codeword.infrastructure.exception

import app.screen.content.NetTag

import ru.telvoro.codeword.domain.entity.ServerErrorEntity
import ru.telvoro.core.exception.RmException

class CodeWordServerException(
    val serverError: ServerErrorEntity
) : RmException(NetTag.NET, null) {

    override val moduleCode: String = "codeword"

    override val localCode: String = "codeword_server_exception"
}
