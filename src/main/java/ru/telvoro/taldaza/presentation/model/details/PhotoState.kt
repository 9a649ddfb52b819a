package ru.telvoro.taldaza.presentation.model.details

import androidx.compose.runtime.Stable

/**
 * Состояния отображения фото чека
 *
 */
@Stable
sealed class PhotoState {

    /**
     * Начальное состояние
     */
    data object Initial : PhotoState()

    /**
     * Загрузка
     */
    data object Loading : PhotoState()

    /**
     * Контент фото
     *
     * @property data массив байтов фото
     */
    data class Content(val data: ByteArray?) : PhotoState()

    /**
     * Ошибка загрузки фото
     */
    data object Error : PhotoState()

}
