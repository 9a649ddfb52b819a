/*
 * Sealed marker type for BelnoMex screen events, extending CoreViewEvent.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BelnoMexEvent : CoreViewEvent
