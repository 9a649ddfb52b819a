/*
 * Module-internal contract turning a passport Bitmap into an untyped, nullable suspend result.
 */
package ru.telvoro.sybeza.domain.repo

import android.graphics.Bitmap

internal interface MiteBexRepository {

    suspend fun scanPassport(bitmap: Bitmap): Any?

}
