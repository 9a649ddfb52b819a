package ru.telvoro.taldaza.presentation.model.details

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана просмотра фото
 *
 */
sealed class SolsaLorViewEvent : CoreViewEvent {

    /**
     * Закрыть
     */
    data object OnCloseClick : SolsaLorViewEvent()

    /**
     * Нажатие на фото
     *
     * @property position позиция фото, нажатого
     */
    data class OnPhotoClick(val position: Int) : SolsaLorViewEvent()

    /**
     * Поделиться
     *
     * @property position позиция фото, нажатого
     */
    data class OnShareClick(val position: Int) : SolsaLorViewEvent()

    /**
     * Запросить фото
     *
     * @property id Айди фото
     */
    data class LoadPhoto(val id: String) : SolsaLorViewEvent()

}
