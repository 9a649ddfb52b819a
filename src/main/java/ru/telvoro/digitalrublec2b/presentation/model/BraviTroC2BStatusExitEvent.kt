/*
 * Two exit events the view can send: a back press and a main-screen click.
 */
package ru.telvoro.digitalrublec2b.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed interface BraviTroC2BStatusExitEvent : CoreViewEvent {
    public data object BackClick : BraviTroC2BStatusExitEvent

    public data object MainScreenClick : BraviTroC2BStatusExitEvent
}
