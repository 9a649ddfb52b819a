/*
 * Two argument-free events for the yes and no answers of the unblock sheet.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class UnblockBottomSheetEvent : CoreViewEvent {

    data object OnYesClick : UnblockBottomSheetEvent()

    data object OnNoClick : UnblockBottomSheetEvent()
}
