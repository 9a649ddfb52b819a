package app.qr;

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2;

public abstract class OperationTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by OperationType ordinal. QR_WEBVIEW maps to case 1 and every other type stays
        // 0, which matches no case.
        int[] mapping = new int[ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType.values().length];
        // If QR_WEBVIEW no longer exists, NoSuchFieldError is swallowed. Its slot keeps 0 instead
        // of failing class initialisation.
        try {
            mapping[ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType.QR_WEBVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
