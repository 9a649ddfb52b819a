/*
 * Builds at class initialization a table from CertificateStatusEnum ordinals to branch numbers:
 * CREATED 1, IN_PROGRESS 2, REJECTED 3, UNKNOWN 4, SUCCESS 5. The numbers follow the order of the
 * assignments below, and slots for any other constant keep 0.
 */
package app.certificate.ui2;

import ru.telvoro.businessmodel.certificate.CertificateStatusEnum;

// Maps CertificateStatusEnum ordinals to the branch numbers of a switch over CertificateStatusEnum.
public abstract class CertificateStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CertificateStatusEnum.values().length];
        // A missing constant throws NoSuchFieldError, which is caught so only that slot stays 0.
        try {
            mapping[CertificateStatusEnum.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateStatusEnum.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateStatusEnum.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateStatusEnum.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateStatusEnum.SUCCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
