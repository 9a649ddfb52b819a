package ru.telvoro.productrenamev2.infrastructure

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class LocalValidateException(override val message: String) : RmException(BlTag.BL, null) {
    override fun getModuleCode(): String = "galviTra"

    /**
     * The message is also the local code, so each validation message identifies its error.
     */
    override fun getLocalCode(): String = message
}
