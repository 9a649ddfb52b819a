/*
 * Declares local storage for a popup bitmap and its image URL; either load may return null.
 */
package ru.telvoro.mainpopup.data.source.local

import android.graphics.Bitmap

interface PopupImageLocalDataSource {

    fun saveBitmap(bitmap: Bitmap)
    fun loadBitmap(): Bitmap?

    fun saveImageUrl(url: String)

    fun loadImageUrl(): String?

    fun clearImage()
}
