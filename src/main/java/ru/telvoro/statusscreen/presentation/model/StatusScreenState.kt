/*
 * View state wrapping UnknownStatusData; @Immutable promises Compose that it never changes once
 * built.
 */
package ru.telvoro.statusscreen.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class StatusScreenState(
    val data: UnknownStatusData
) : CoreViewState
