/*
 * Closed set of four argument-free events, so a when over BlockEvent needs no else branch.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.block

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BlockEvent : CoreViewEvent {
    data object Unblock : BlockEvent
    data object ReissueCardBulletClick : BlockEvent
    data object BackClick : BlockEvent
    data object GoToMain : BlockEvent
}
