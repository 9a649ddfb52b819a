/*
 * Module-internal data contract for bitmap recognition, card saving and clearing.
 */
package ru.telvoro.zendevik.domain.repo

import android.graphics.Bitmap

internal interface ZendeVikRepository {
    suspend fun recognize(bitmap: Bitmap)
    suspend fun saveCard()
    fun clear()
}
