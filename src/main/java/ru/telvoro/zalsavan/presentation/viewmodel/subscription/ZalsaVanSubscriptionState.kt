/*
 * Internal view state marker; @Immutable tells Compose that implementations never change, so it
 * can skip unchanged recompositions.
 */
package ru.telvoro.zalsavan.presentation.viewmodel.subscription

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal interface ZalsaVanSubscriptionState : CoreViewState
