/*
 * Defines the error raised when preset parameters disagree, reported under fixed module and local
 * codes.
 */
package ru.telvoro.qualetra.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

internal class InconsistentPresetParamsException : RmException(BlTag.BL, null) {
    override val moduleCode = "qualetra"
    override val localCode = "inconsistent_cc_installment_deeplink_data"
}
