/*
 * Wraps an optional IllegalArgumentException in a BL-tagged RmException whose fixed localCode and
 * moduleCode mark an installment business logic failure.
 */
package ru.telvoro.ccinstallmentv2.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

internal class InternalBusinessLogicException(e: IllegalArgumentException? = null) : RmException(BlTag.BL, e) {
    override val localCode: String = "installment_business_logic_exception"
    override val moduleCode: String = "ccinstallmentv2"
}
