package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag

import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.domain.entity.ErrorDescription

class CodeWordBlockedException: RmException(BlTag.BL, null) {

    /**
     * BadCodeWordException takes BAD_SECRET_WORD from the same enum.
     */
    override fun getLocalCode(): String = ErrorDescription.Type.SECRET_WORD_BLOCKED.toString()

    override fun getModuleCode(): String = "sso"

}
