/*
 * View state with the principal's full name and a cancel-button loading flag that is false by
 * default.
 */
package ru.telvoro.belbevik.presentation.model.authntb

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class RefuseProcurationCardState(
    val principalFullName: String,
    val isCancelButtonLoading: Boolean = false,
) : CoreViewState
