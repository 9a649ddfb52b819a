/*
 * Closed set of view states: loading, phone transfers not allowed, a message given as a string
 * resource, or an error.
 */
package ru.telvoro.valnodexV2.presentation.model.checks

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState

sealed interface ChecksState : CoreViewState {
    data object Loading : ChecksState
    data object PhoneTransfersNotAllowed : ChecksState

    data class Message(
        @param:StringRes val message: Int
    ) : ChecksState

    /**
     * Error holds a ChecksEvent together with string resource IDs for its message and button text.
     */
    data class Error(
        val event: ChecksEvent,
        @param:StringRes val message: Int,
        @param:StringRes val buttonText: Int
    ) : ChecksState
}
