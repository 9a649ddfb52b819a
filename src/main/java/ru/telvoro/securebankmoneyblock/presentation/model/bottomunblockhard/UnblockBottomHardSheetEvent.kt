/*
 * Lists the three clicks the hard unblock bottom sheet reports: the primary button, an in-app call
 * and a phone call.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.bottomunblockhard

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class UnblockBottomHardSheetEvent : CoreViewEvent {
    data object OnPrimaryClick : UnblockBottomHardSheetEvent()
    data object OnCallInAppClick : UnblockBottomHardSheetEvent()
    data object OnCallByPhoneClick : UnblockBottomHardSheetEvent()
}
