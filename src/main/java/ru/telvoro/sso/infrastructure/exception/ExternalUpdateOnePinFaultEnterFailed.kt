/*
 * Reports a failed external update as an APP-category RmException with module "sso"; the tag and
 * cause are passed positionally.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.CategoryTag
import ru.telvoro.core.exception.RmException

class ExternalUpdateOnePinFaultEnterFailed(cause: Throwable) : RmException(
    CategoryTag.APP,
    cause
) {
    override val moduleCode = "sso"
    override val localCode = "external_update_one_pin_fault_enter"
}
