/*
 * Immutable model of a button with a title, loading flag and event.
 */
package ru.telvoro.fenlelio.presentation.model

import androidx.compose.runtime.Immutable

/**
 * isLoading defaults to false, so callers can leave it out for a button that is not loading.
 */
@Immutable
data class ButtonModel(
    val title: String,
    val isLoading: Boolean = false,
    val event: CylaFenTaxEvent,
)
