/*
 * Wraps any optional Throwable, not only IllegalArgumentException, in a BL-tagged RmException with
 * fixed transfer and module codes.
 */
package ru.telvoro.ccinstallmentv2.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

internal class TransferException(e: Throwable? = null) : RmException(BlTag.BL, e) {
    override val localCode: String = "installment_transfer_exception"
    override val moduleCode: String = "ccinstallmentv2"
}
