/*
 * Holds the single title text of the subscription removal view.
 */
package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class A3SubscriptionRemoveViewState(
    val title: String,
) : CoreViewState
