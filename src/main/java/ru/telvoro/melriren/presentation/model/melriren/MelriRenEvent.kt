/*
 * Internal view events: ToPinCode, Continue, Close, and InputEmailFinished, which carries whether
 * email entry succeeded.
 */
package ru.telvoro.melriren.presentation.model.melriren

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface MelriRenEvent : CoreViewEvent {

    data object ToPinCode : MelriRenEvent

    data object Continue : MelriRenEvent

    data class InputEmailFinished(
        val isSuccess: Boolean,
    ) : MelriRenEvent

    data object Close : MelriRenEvent
}
