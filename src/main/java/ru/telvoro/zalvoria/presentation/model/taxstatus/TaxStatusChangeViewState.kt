/*
 * Wraps one content value as the immutable view state of its screen.
 */
package ru.telvoro.zalvoria.presentation.model.taxstatus

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class TaxStatusChangeViewState(
    val content: TaxStatusChangeContent,
) : CoreViewState
