/*
 * Signals an unpaid mobile provider as an RmException with local code mobile_provider_not_paid,
 * module prideno.
 */
package ru.telvoro.prideno.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class MobileProviderNotPaidException : RmException(BlTag.BL, null) {
    override val localCode: String
        get() = "mobile_provider_not_paid"
    override val moduleCode: String
        get() = "prideno"
}
