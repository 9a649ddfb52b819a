/*
 * RmException for the salaryaccount module; its fixed local code marks the confirmation no-email
 * case.
 */
package ru.telvoro.salaryaccount.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class NoEmailException : RmException(BlTag.BL, null) {
    override val moduleCode: String get() = "salaryaccount"
    override val localCode: String get() = "salaryaccount_confirmation_no_email"
}
