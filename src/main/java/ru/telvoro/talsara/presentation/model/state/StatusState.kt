/*
 * View state that wraps one StatusModel for display.
 */
package ru.telvoro.talsara.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.StatusModel

data class StatusState(
    val model: StatusModel
): CoreViewState
