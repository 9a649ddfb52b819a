/*
 * Implements the QR scanner interactor by forwarding each call unchanged to the injected
 * repository. Scanning a bitmap or a URI returns whatever the repository returns, and result
 * processing is delegated the same way, with no logic added here.
 */
package app.qr

import android.graphics.Bitmap
import android.net.Uri
import ru.telvoro.qrscanner.domain.entity.ScanResultEntity
import ru.telvoro.qrscanner.domain.interactor.QrScannerInteractor
import ru.telvoro.qrscanner.domain.repo.QrScannerRepository

class QrScannerInteractorImpl(
    private val qrScannerRepository: QrScannerRepository
) : QrScannerInteractor {

    override suspend fun scanBitmap(bitmap: Bitmap): Any? = qrScannerRepository.scanBitmap(bitmap)

    override suspend fun processResult(result: ScanResultEntity) = qrScannerRepository.processResult(result)

    override suspend fun scanUri(uri: Uri): Any? = qrScannerRepository.scanUri(uri)
}
