/*
 * Wraps a failure to get external auth information in an APP-category RmException with module
 * "sso", keeping the original cause.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.CategoryTag
import ru.telvoro.core.exception.RmException

class ExternalAuthInformationGettingFailed(cause: Throwable) :
    RmException(
        type = CategoryTag.APP,
        innerException = cause
    ) {
    override val moduleCode = "sso"
    override val localCode = "get_auth_info_failed"
}
