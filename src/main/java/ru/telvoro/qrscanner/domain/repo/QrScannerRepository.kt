/*
 * Declares the same three suspend operations as QrScannerInteractor: scan a Bitmap or Uri into a
 * nullable result, then process a ScanResultEntity.
 */
package ru.telvoro.qrscanner.domain.repo

import android.graphics.Bitmap
import android.net.Uri
import ru.telvoro.qrscanner.domain.entity.ScanResultEntity

interface QrScannerRepository {

    suspend fun scanBitmap(bitmap: Bitmap): Any?

    suspend fun scanUri(uri: Uri): Any?

    suspend fun processResult(result: ScanResultEntity)
}
