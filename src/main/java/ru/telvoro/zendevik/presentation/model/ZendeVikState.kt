/*
 * Immutable screen state holding two flags: processing and clarification-message visibility.
 */
package ru.telvoro.zendevik.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class ZendeVikState(
    val isProcessing: Boolean,
    val isClarificationMessageShowing: Boolean
) : CoreViewState
