/*
 * Starts scanning by opening the QR scanner with both leading arguments null and only the QR,
 * Aztec and Code 128 formats allowed.
 */
package app.bridge3;

import kotlin.collections.CollectionsKt;

import ru.telvoro.lantato.QrScannerActions;
import ru.telvoro.businessmodel.recognize.QrAllowType;

public final class ValviNexLevelsRoute implements QrScannerActions {
    @Override
    public final void startScanning() {
        SecondaryDependencies.getQrScannerApi().open(null, null, CollectionsKt.listOf(QrAllowType.QR_CODE, QrAllowType.AZTEC, QrAllowType.CODE_128));
    }
}
