package ru.telvoro.eltavo.domain.entity

import android.graphics.Bitmap

/**
 * Фотографии паспорта
 * [bitmap] - сама фотка
 * [pageType] - тип страницы паспорта
 */
data class PassportPhotoEntity(
    val bitmap: Bitmap,
    val pageType: PageType,
)
