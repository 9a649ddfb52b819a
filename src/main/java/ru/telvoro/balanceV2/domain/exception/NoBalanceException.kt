/*
 * Error for a missing balance, identified to its base class by a module code and a local code.
 */
package ru.telvoro.balanceV2.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class NoBalanceException : RmException(BlTag.BL, null) {

    override val moduleCode: String = "balance"
    override val localCode: String = "no_balance"
}
