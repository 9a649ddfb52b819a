/*
 * Immutable screen state holding the question text and a loading flag.
 */
package ru.telvoro.sybeza.presentation.model.dealfeedback

import ru.telvoro.core.mvvm.CoreViewState

data class DealFeedbackState(
    val question: String,
    val isLoading: Boolean
) : CoreViewState
