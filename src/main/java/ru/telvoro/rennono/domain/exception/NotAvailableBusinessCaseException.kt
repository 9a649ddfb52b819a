/*
 * RmException tagged BlTag.BL with a null cause, identified by module code rennono and local code
 * not_available_business_case.
 */
package ru.telvoro.rennono.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

internal class NotAvailableBusinessCaseException : RmException(BlTag.BL, null) {
    override val moduleCode: String
        get() = "rennono"
    override val localCode: String
        get() = "not_available_business_case"
}
