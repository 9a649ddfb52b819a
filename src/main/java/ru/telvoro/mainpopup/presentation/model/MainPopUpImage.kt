package ru.telvoro.mainpopup.presentation.model

import android.graphics.Bitmap

/**
 * Изображение для главного попапа.
 */
sealed class MainPopUpImage {

    /**
     * Изображение.
     */
    data class Image(
        val bitmap: Bitmap
    ) : MainPopUpImage()

    /**
     * Анимация.
     */
    data class Animation(
        val json: String
    ) : MainPopUpImage()
}
