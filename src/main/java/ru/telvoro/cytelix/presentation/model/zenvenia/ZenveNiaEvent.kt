/*
 * User actions the screen reports: a back press, or a button click carrying that button's type
 * from the screen state.
 */
package ru.telvoro.cytelix.presentation.model.zenvenia

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface ZenveNiaEvent : CoreViewEvent {

    object BackClick : ZenveNiaEvent

    data class ButtonClick(val type: ZenveNiaState.Buttons.Button.ButtonType) :
        ZenveNiaEvent
}
