/*
 * Models the main screen as two independent parts: the users under protection and the current
 * defender. A default instance starts with Empty and EmptyDefender, so callers swap in each part
 * with copy.
 */
package ru.telvoro.cytelix.presentation.model.main

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import collections.StableList

@Stable
data class CyteLixState(
    val usersUnderProtect: UsersUnderProtectState = UsersUnderProtectState.Empty,
    val userDefender: UserDefenderState = UserDefenderState.EmptyDefender
) {
    @Stable
    sealed class UsersUnderProtectState {
        data object Empty : UsersUnderProtectState()

        /**
         * A UserList with no items is a separate value from Empty, so a screen can tell the two
         * apart.
         */
        data class UserList(
            val items: StableList<CyteLixUserModel> = StableList(emptyList())
        ) : UsersUnderProtectState()
    }

    @Stable
    sealed class UserDefenderState {
        data object EmptyDefender: UserDefenderState()
        @Immutable
        data class Active(
            val user: CyteLixUserModel
        ): UserDefenderState()
        @Immutable
        data class AwaitingApproval(
            val user: CyteLixUserModel
        ): UserDefenderState()
    }
}
