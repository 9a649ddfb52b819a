package ru.telvoro.daldevan.presentation.model.view

import androidx.compose.runtime.Immutable
import gartero.ui.util.StateUpdate
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.daldevan.presentation.model.InputState
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleModel

/**
 * Состояние экрана
 *
 */
@Immutable
internal data class ViewOrderState(
    val braviTroAccountState: StateUpdate<*>,
    val amountInputState: InputState,
    val nameInputState: InputState,
    val messageInputState: InputState,
    val walletIdInputState: InputState,
    val showBalanceTips: Boolean,
    val screenMode: ScreenMode,
    val orderScheduleModel: SetOrderScheduleModel,
    val showLockedIcon: Boolean = false,
    val firstTransferDescription: String?,
) : CoreViewState
