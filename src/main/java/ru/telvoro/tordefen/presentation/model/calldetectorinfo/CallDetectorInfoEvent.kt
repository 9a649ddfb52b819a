package ru.telvoro.tordefen.presentation.model.calldetectorinfo

import ru.telvoro.core.mvvm.CoreViewEvent

/** Событие в рамках сценария активации перехвата звонков. */
internal sealed class CallDetectorInfoEvent : CoreViewEvent {

    /** Нажатие на кнопку активации. */
    data object SetUpClick : CallDetectorInfoEvent()
}
