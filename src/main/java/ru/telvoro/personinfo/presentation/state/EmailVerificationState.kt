/*
 * State contract for e-mail verification that can return a copy with a new loading flag.
 */
package ru.telvoro.personinfo.presentation.state

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
interface EmailVerificationState: CoreViewState {
    fun withLoading(isLoading: Boolean): EmailVerificationState
}
