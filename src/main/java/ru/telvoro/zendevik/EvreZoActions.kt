/*
 * Contract for suspending recognition of a bitmap, card saving and clearing.
 */
package ru.telvoro.zendevik

import android.graphics.Bitmap

interface EvreZoActions {
    suspend fun recognize(bitmap: Bitmap)
    suspend fun saveCard()
    fun clear()
}
