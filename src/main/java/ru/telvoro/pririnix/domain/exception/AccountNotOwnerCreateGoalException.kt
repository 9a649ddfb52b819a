/*
 * Exception with fixed module and local codes; the getters return constants, so every instance
 * reports the same pair.
 */
package ru.telvoro.pririnix.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

internal class AccountNotOwnerCreateGoalException : RmException(BlTag.BL, null) {
    override val moduleCode: String get() = "pririnix"
    override val localCode: String get() = "account_not_owner_create_goal_exception"
}
