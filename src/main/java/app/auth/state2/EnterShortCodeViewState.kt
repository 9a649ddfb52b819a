/*
 * Immutable short-code screen state: typed code, its expected length, loading, error text, and
 * biometrics and addresses flags.
 */
package app.auth.state2

import ru.telvoro.core.mvvm.CoreViewState

data class EnterShortCodeViewState(
    val codeValue: String,
    val isLoading: Boolean,
    val codeLength: Int,
    val errorMessage: String?,
    val isBiometricsAvailable: Boolean,
    val isBiometricsOnViewReadyRequested: Boolean,
    val isAddressesAvailable: Boolean,
) : CoreViewState
