/*
 * Defines the error for an incorrect address, identified by the fixed module code and local code
 * below.
 */
package ru.telvoro.accruals.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class IncorrectAddressException : RmException(BlTag.BL, null){
    override val moduleCode: String
            get() = "accrualsv2"
    override val localCode: String
        get() = "incorrect_address"
}
