package ru.telvoro.personinfo.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Screens become editable only by overriding isEditable; everything else stays read-only.
 */
interface PersonInfoState : CoreViewState {
    //По умолчанию экран не отредактируемый
    val isEditable: Boolean get() = false
}
