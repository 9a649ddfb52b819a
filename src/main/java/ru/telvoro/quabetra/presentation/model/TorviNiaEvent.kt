/*
 * Sealed, so a when over TorviNiaEvent covers exactly BackClick and ButtonClick.
 */
package ru.telvoro.quabetra.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed class TorviNiaEvent : CoreViewEvent {

    data object BackClick : TorviNiaEvent()
    data object ButtonClick : TorviNiaEvent()

}
