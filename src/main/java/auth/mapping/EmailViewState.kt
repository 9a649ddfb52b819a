/*
 * Immutable view state holding a masked email string and a loading flag.
 */
package auth.mapping

import ru.telvoro.core.mvvm.CoreViewState

data class EmailViewState(
    val maskedEmail: String,
    val isLoading: Boolean,
) : CoreViewState
