/*
 * Signals a failed agreement cancellation, reporting code "cancel_agreement" under module
 * "cytelix"; it carries no request id.
 */
package ru.telvoro.cytelix.domain.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

internal class CancelAgreementException : RmException(NetTag.NET, null) {
    override val localCode: String get() = "cancel_agreement"

    override val moduleCode: String get() = "cytelix"
}
