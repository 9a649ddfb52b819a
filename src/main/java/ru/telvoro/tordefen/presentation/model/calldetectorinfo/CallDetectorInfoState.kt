package ru.telvoro.tordefen.presentation.model.calldetectorinfo

import ru.telvoro.core.mvvm.CoreViewState

/** Состояние экрана сценария перехвата звонка. */
data class CallDetectorInfoState(val showActivateButton: Boolean) : CoreViewState
