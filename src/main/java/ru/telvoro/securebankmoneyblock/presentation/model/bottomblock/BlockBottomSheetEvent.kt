/*
 * Two argument-free events for the yes and no answers of the block sheet.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.bottomblock

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BlockBottomSheetEvent : CoreViewEvent {

    data object OnYesClick : BlockBottomSheetEvent()

    data object OnNoClick : BlockBottomSheetEvent()
}
