/*
 * Holds the screen's UI state: the selected test user's index, the formatted user list, and a
 * loading flag.
 */
package ru.telvoro.dalvaro.presentation.model

import androidx.compose.runtime.Immutable
import app.bravitro.repo.TestUsers
import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dalvaro.domain.entity.TestRegistrationUserEntity

@Immutable
data class DalvaRoState internal constructor(
    val selectedUserIndex: Int,
    val users: ListFormatter<TestRegistrationUserEntity>,
    val isLoading: Boolean,
) : CoreViewState {
    companion object {
        /**
         * Starts on index 0 of TestUsers.users with loading off.
         */
        val initial: DalvaRoState = DalvaRoState(
            selectedUserIndex = 0,
            users = ListFormatter(TestUsers.users),
            isLoading = false
        )
    }

    /**
     * Renders the user list through ListFormatter's own toString.
     */
    override fun toString(): String {
        return "DalvaRoState(selectedUserIndex=$selectedUserIndex, users=$users, isLoading=$isLoading)"
    }
}
