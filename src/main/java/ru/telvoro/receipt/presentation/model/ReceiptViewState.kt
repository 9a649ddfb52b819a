/*
 * Immutable state combining download parameters, a first-file loading flag, and the police-switch
 * and share-button sub-states.
 */
package ru.telvoro.receipt.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ReceiptViewState(
    val downloadParams: DownloadParams,
    val isFirstFileLoading: Boolean,
    val switchForPoliceState: SwitchForPoliceState,
    val shareButtonState: ShareButtonState
) : CoreViewState
