/*
 * User actions on the card screen: copying the reference, going back, starting a transfer.
 */
package ru.telvoro.quarara.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class QuaraRaEvent : CoreViewEvent {

    data object CopyReferenceClick : QuaraRaEvent()
    data object BackClick : QuaraRaEvent()
    data object TransferClick : QuaraRaEvent()
}
