package ru.telvoro.lansaria.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана завершения процесса.
 *
 * @property phoneNumberLinkText Текст ссылки с номером телефона.
 */
data class FinishState(
    val phoneNumberLinkText: String,
) : CoreViewState
