/*
 * Builds, once at class initialization, a table that turns a CertificateStatusEnum ordinal into a
 * fixed case number: CREATED 1, IN_PROGRESS 2, SUCCESS 3, REJECTED 4, UNKNOWN 5, with every other
 * constant reading 0.
 */
package app.certificate;

import ru.telvoro.businessmodel.certificate.CertificateStatusEnum;

public abstract class CertificateStatusSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CertificateStatusEnum.values().length];
        // If the loaded enum lacks a constant, the NoSuchFieldError is caught, so that slot stays
        // 0 and initialization goes on.
        try {
            iArr[CertificateStatusEnum.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CertificateStatusEnum.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CertificateStatusEnum.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CertificateStatusEnum.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[CertificateStatusEnum.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
