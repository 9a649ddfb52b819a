/*
 * Declares suspend operations that scan a Bitmap or a Uri into an untyped, nullable result and
 * that process a ScanResultEntity.
 */
package ru.telvoro.qrscanner.domain.interactor

import android.graphics.Bitmap
import android.net.Uri
import ru.telvoro.qrscanner.domain.entity.ScanResultEntity

interface QrScannerInteractor {

    suspend fun scanBitmap(bitmap: Bitmap): Any?

    suspend fun scanUri(uri: Uri): Any?

    suspend fun processResult(result: ScanResultEntity)
}
