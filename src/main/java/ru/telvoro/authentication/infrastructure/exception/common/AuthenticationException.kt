/*
 * Base for the module's exceptions: the category defaults to APP, and moduleCode is final, so
 * every subclass reports authentication.
 */
package ru.telvoro.authentication.infrastructure.exception.common

import app.screen.content.CategoryTag
import ru.telvoro.core.exception.RmException

abstract class AuthenticationException(type: CategoryTag = CategoryTag.APP, cause: Throwable? = null) :
    RmException(type, cause) {
    final override val moduleCode: String
        get() = "authentication"
}
