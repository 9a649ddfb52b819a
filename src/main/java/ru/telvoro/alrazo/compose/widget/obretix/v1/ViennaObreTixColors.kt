package ru.telvoro.alrazo.compose.widget.obretix.v1

import androidx.compose.runtime.Immutable

/**
 * Immutable: implementations must never change these values after creation.
 */
@Immutable
interface ViennaObreTixColors {
    /**
     * Контейнер (фон всего сегментированного контрола)
     */
    val backgroundColor: Long

    /**
     * Текст элементов сегментированного контрола
     */
    val textColor: Long
}
