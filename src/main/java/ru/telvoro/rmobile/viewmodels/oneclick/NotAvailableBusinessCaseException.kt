/*
 * Exception built with BlTag.BL and a null second argument, reporting module code "legacy" and a
 * fixed local code.
 */
package ru.telvoro.rmobile.viewmodels.oneclick

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

internal class NotAvailableBusinessCaseException : RmException(BlTag.BL, null) {

    /**
     * Both codes are constants, so every instance reports the same pair.
     */
    override val moduleCode: String get() {
        return CODE
    }

    override val localCode: String get() {
        return "not_available_business_case_legacy"
    }

    companion object {
        private const val CODE = "legacy"
    }

}
