/*
 * Internal sealed state marker, where @Immutable lets Compose treat instances as unchanging.
 */
package ru.telvoro.brarera.presentation.viewmodel.info

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal sealed interface InfoState : CoreViewState
