package ru.telvoro.cytelix.presentation.model.cancelprotection

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Стейт для окна завершения сеанса защиты.
 *
 */

@Immutable
data class CancelProtectionState(
    /** Заголовок. */
    val title: String,
    /** Параграф. */
    val message: String,
    /** Текст основной кнопки. */
    val primaryButtonText: String,
) : CoreViewState
