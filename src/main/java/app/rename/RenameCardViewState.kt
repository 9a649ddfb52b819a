/*
 * Immutable screen state carrying a loading flag, optional error text and the name value.
 */
package app.rename

import ru.telvoro.core.mvvm.CoreViewState

data class RenameCardViewState(
    val isLoading: Boolean,
    val errorText: String?,
    val nameValue: String,
) : CoreViewState
