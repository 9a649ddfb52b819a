/*
 * Gives each CertificateStatusEnum ordinal a case number from 1 to 5; ordinals left unassigned
 * stay 0, the int default, which matches no case.
 */
package certificate.viewmodel;

import ru.telvoro.businessmodel.certificate.CertificateStatusEnum;

// Maps certificate status ordinals to the branch numbers of a switch on the status.
public abstract class CertificateStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so that every ordinal present at runtime is a valid index.
        int[] mapping = new int[CertificateStatusEnum.values().length];
        // Each assignment has its own NoSuchFieldError guard, so a constant missing at runtime
        // leaves its slot at 0 without stopping the others.
        try {
            mapping[CertificateStatusEnum.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateStatusEnum.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateStatusEnum.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateStatusEnum.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateStatusEnum.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
