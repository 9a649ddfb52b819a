/*
 * Defines an RmException built from BlTag.BL and null, which reports the fixed codes
 * broker_account_status_mismatch and pelvalin.
 */
package ru.telvoro.pelvalin.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class BrokerAccountStatusMismatchException : RmException(BlTag.BL, null) {
    override val localCode: String
        get() = "broker_account_status_mismatch"
    override val moduleCode: String
        get() = "pelvalin"
}
