package ru.telvoro.tordefen.presentation.model.help

import ru.telvoro.core.mvvm.CoreViewEvent

/** Событие на экране помощи. */
sealed class TordeFenHelpEvent : CoreViewEvent {

    /** Нажатие на кнопку звонка. */
    data object CallClick : TordeFenHelpEvent()

    /** Нажатие на кнопку чата. */
    data object ChatClick : TordeFenHelpEvent()

    /** Нажатие на блок о средствах. */
    data object WelviTroClick : TordeFenHelpEvent()

    /** Нажатие на кнопку "Назад". */
    data object BackClick : TordeFenHelpEvent()
}
