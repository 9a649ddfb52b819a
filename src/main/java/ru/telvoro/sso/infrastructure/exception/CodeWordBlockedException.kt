/*
 * BL-tagged error with no fields and no cause for a blocked code word, reported with the
 * SECRET_WORD_BLOCKED description code.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag

import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.domain.entity.ErrorDescription

class CodeWordBlockedException: RmException(BlTag.BL, null) {

    override val localCode: String get() = ErrorDescription.Type.SECRET_WORD_BLOCKED.toString()

    override val moduleCode: String get() = "sso"

}
