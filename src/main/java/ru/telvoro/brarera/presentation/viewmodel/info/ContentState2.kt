package ru.telvoro.brarera.presentation.viewmodel.info

import ru.telvoro.brarera.presentation.model.InfoScreenModel
import ru.telvoro.brarera.presentation.viewmodel.info.InfoState

data class ContentState2(
    val model: InfoScreenModel
) : InfoState {

    /**
     * Prints as "Content" rather than the class name, so logs read the same as the shared state
     * type.
     */
    override fun toString(): String = "Content(model=$model)"
}
