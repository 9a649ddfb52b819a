/*
 * Defines a network-tagged (NetTag.NET) authentication error with local code
 * product_application_sending_failed; its cause may be any Throwable, or null.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.register

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class NtbProductApplicationFailedException(
    cause: Throwable?
) : RmException(NetTag.NET, cause) {
    override val localCode: String = CODE

    override val moduleCode: String = "authentication"

    companion object {
        private const val CODE = "product_application_sending_failed"
    }
}
