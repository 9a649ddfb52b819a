/*
 * Holds the default, selected and detail bitmaps for one marker icon.
 */
package ru.telvoro.businessmodel.delivery.model

import android.graphics.Bitmap

data class IconModel(
    val defaultImageBitmap: Bitmap, val selectedImageBitmap: Bitmap, val detailImageBitmap: Bitmap,
)
