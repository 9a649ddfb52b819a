package ru.telvoro.salaryaccount.domain.exception

import errorkind.ErrorKind
import ru.telvoro.core.exception.RmException

/**
 * Classified as a business error rather than a technical one.
 */
class NoEmailException : RmException(ErrorKind.BUSINESS, null) {
    override fun getModuleCode(): String = "salaryaccount"
    /**
     * Read together with the module code to identify this error.
     */
    override fun getLocalCode(): String = "salaryaccount_confirmation_no_email"
}
