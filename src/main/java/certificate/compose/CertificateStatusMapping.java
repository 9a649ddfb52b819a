/*
 * Builds, once at class load, a table indexed by CertificateStatusEnum ordinal whose entries are
 * the branch numbers 1 to 5, and any constant not listed keeps 0. Each store sits in its own try,
 * so a constant absent at run time leaves its slot at 0 instead of failing class initialization.
 */
package certificate.compose;

import ru.telvoro.businessmodel.certificate.CertificateStatusEnum;

// Maps CertificateStatusEnum ordinals to branch indices of a "when" over the status.
public abstract class CertificateStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CertificateStatusEnum.values().length];
        try {
            iArr[CertificateStatusEnum.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CertificateStatusEnum.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CertificateStatusEnum.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CertificateStatusEnum.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CertificateStatusEnum.REJECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
