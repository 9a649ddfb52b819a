package ru.telvoro.tordefen.presentation.model.turnoff

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана отключения SafePay
 *
 * @param withRefund Используется для отображения текста в соответствии с заданиями из арая "Только отключение",
 * "Отключение со сбросом сервисов безопасности на всех устройствах" в зависимости от параметра входа
 * @param isLoading Флаг состояния загрузки
 * @param isError Флаг состояния ошибки
 */
data class TurnOffTordeFenState(
    val withRefund: Boolean,
    val isLoading: Boolean = false,
    val isError: Boolean = false
) : CoreViewState
