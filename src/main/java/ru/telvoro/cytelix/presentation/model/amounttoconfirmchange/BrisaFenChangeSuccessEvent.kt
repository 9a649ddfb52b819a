/*
 * Declares the one event the success view can emit: a done click.
 */
package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface BrisaFenChangeSuccessEvent : CoreViewEvent {
    data object DoneClick : BrisaFenChangeSuccessEvent
}
