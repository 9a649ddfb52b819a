package ru.telvoro.carddetailsv2.presentation.model.widgets.limitsWidget

import androidx.compose.runtime.Immutable

/**
 * Виджет лимитов по карте.
 */
@Immutable
sealed interface MireLixWidgetState {

    /** Данные для вывода */
    data class Visible(val cardIdV2: Long) : MireLixWidgetState

    /** Заглушка */
    data object Gone : MireLixWidgetState
}
