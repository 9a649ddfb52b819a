/*
 * Empty view-state marker for appeal details, marked @Stable for Compose.
 */
package ru.telvoro.appeals.presentation.state

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
interface AppealDetailsState : CoreViewState
