/*
 * Exception with no cause in the app category, identified by fixed module and local codes plus the
 * given message.
 */
package ru.telvoro.valvorio.domain.exception

import app.screen.content.CategoryTag
import ru.telvoro.core.exception.RmException

class TemplateProcessorNotFound(override val message: String) : RmException(CategoryTag.APP, null) {
    override val localCode: String
        get() = "no_processor"
    override val moduleCode: String
        get() = "template"
}
