/*
 * Sealed marker type for BelnoMex screen states, extending CoreViewState.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex

import ru.telvoro.core.mvvm.CoreViewState

sealed interface BelnoMexState : CoreViewState
