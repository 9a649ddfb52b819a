/*
 * Wraps a failed external logout in an APP-category RmException with module "sso", keeping the
 * original cause.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.CategoryTag
import ru.telvoro.core.exception.RmException

class ExternalLogoutFailed(cause: Throwable) :
    RmException(
        type = CategoryTag.APP,
        innerException = cause
    ) {
    override val moduleCode = "sso"
    override val localCode = "external_logout_failed"
}
