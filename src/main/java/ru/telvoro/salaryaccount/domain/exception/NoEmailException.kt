package ru.telvoro.salaryaccount.domain.exception

import errorkind.ErrorKind
import ru.telvoro.core.exception.RmException

/**
 * Classified as a business error rather than a technical one.
 */
class NoEmailException : RmException(ErrorKind.BUSINESS, null) {
    override val moduleCode: String get() = "salaryaccount"
    /**
     * Read together with the module code to identify this error.
     */
    override val localCode: String get() = "salaryaccount_confirmation_no_email"
}
