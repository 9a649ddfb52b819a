/*
 * Upload state as a closed set of three data-less singletons: loading, error, retry.
 */
package ru.telvoro.eltavo.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class UploadState : CoreViewState {
    object LoadingState : UploadState()

    object ErrorState : UploadState()

    object RetryState : UploadState()
}
