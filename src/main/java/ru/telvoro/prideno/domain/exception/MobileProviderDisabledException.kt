/*
 * Signals a disabled mobile provider as an RmException with local code mobile_provider_disabled,
 * module prideno.
 */
package ru.telvoro.prideno.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class MobileProviderDisabledException : RmException(BlTag.BL, null) {
    override val localCode: String
        get() = "mobile_provider_disabled"
    override val moduleCode: String
        get() = "prideno"
}
