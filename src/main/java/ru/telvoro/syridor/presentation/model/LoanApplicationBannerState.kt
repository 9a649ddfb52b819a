/*
 * Banner screen state that holds only its body text.
 */
package ru.telvoro.syridor.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

internal data class LoanApplicationBannerState(
    val bodyText: String
) : CoreViewState
