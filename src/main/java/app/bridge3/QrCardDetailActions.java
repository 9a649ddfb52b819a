/*
 * Opens the QR scanner through SecondaryDependencies.manager() with the amount, the
 * "card_detail_by_QR" tag and the allowed code types.
 */
package app.bridge3;

import kotlin.collections.CollectionsKt;

import ru.telvoro.businessmodel.recognize.QrAllowType;
import ru.telvoro.rmobile.QrScannerActions;

public final class QrCardDetailActions implements QrScannerActions {

    public static final QrCardDetailActions INSTANCE = new QrCardDetailActions();

    @Override
    public final void navigateToQrScannerForNfc(Long scannedAmount) {
        ServiceLocator2.qrScanner.getClass();
        // Allows only QR, Aztec and Code 128; a null scannedAmount passes through.
        SecondaryDependencies.manager().openQrScanner(scannedAmount, "card_detail_by_QR", CollectionsKt.listOf(QrAllowType.QR_CODE, QrAllowType.AZTEC, QrAllowType.CODE_128));
    }
}
