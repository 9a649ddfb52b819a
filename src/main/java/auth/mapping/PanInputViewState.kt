/*
 * State for PAN entry; the error message id is nullable, while the forgot-PAN flag is always set.
 */
package auth.mapping

import ru.telvoro.core.mvvm.CoreViewState

data class PanInputViewState(
    val panValue: String,
    val isLoading: Boolean,
    val isForgotPanAvailable: Boolean,
    val errorMessageResId: Int?,
) : CoreViewState
