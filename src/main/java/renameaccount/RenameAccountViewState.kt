/*
 * Immutable screen state holding a loading flag, optional error text and the current name value.
 */
package renameaccount

import ru.telvoro.core.mvvm.CoreViewState

data class RenameAccountViewState(
    val isLoading: Boolean,
    val errorText: String?,
    val nameValue: String
) : CoreViewState
