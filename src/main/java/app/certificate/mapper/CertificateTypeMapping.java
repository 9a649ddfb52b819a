/*
 * Maps each CertificateTypeEnum ordinal to a case number (MORTGAGE 1, AUTO_LOAN 2, PL 3), filled
 * once at class initialisation; other constants, and any that raise NoSuchFieldError, keep 0.
 */
package app.certificate.mapper;

import ru.telvoro.businessmodel.certificate.CertificateTypeEnum;

public abstract class CertificateTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CertificateTypeEnum.values().length];
        try {
            mapping[CertificateTypeEnum.MORTGAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateTypeEnum.AUTO_LOAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateTypeEnum.PL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
