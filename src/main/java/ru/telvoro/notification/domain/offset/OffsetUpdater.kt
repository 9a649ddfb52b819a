package ru.telvoro.notification.domain.offset

import androidx.compose.runtime.Stable

import ru.telvoro.notification.domain.entity.OffsetType

/**
 * Интерфейс для обновления значения отступа
 */
@Stable
interface OffsetUpdater {

    /**
     * Функция для сброса значения сдвига
     */
    fun resetOffset()

    /**
     * Функция для обновления значения сдвига
     * @property offsetType - тип обновления
     * @property newOffset - новое значение
     */
    fun updateOffset(offsetType: OffsetType, newOffset: Int)
}
