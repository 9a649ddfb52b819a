/*
 * Holds a table, filled once at class initialization, that maps each CertificateTypeEnum ordinal
 * to a case number from 1 to 9, so indexing $EnumSwitchMapping$0 with a type's ordinal() gives a
 * number that does not depend on the enum's declaration order.
 */
package app.certificate;

import ru.telvoro.businessmodel.certificate.CertificateTypeEnum;

public abstract class CertificateTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The length follows the enum loaded at run time, so any ordinal of that enum is in range,
        // and constants not listed below read 0.
        int[] iArr = new int[CertificateTypeEnum.values().length];
        try {
            iArr[CertificateTypeEnum.ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CertificateTypeEnum.PL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CertificateTypeEnum.MORTGAGE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CertificateTypeEnum.CREDIT_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[CertificateTypeEnum.AUTO_LOAN.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[CertificateTypeEnum.DEPOSIT.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[CertificateTypeEnum.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[CertificateTypeEnum.DEBIT_CARD.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[CertificateTypeEnum.CREDIT_CARD_ACCOUNT.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        // The field is set only after all nine slots are tried, and a missing constant leaves just
        // its own slot at 0.
        $EnumSwitchMapping$0 = iArr;
    }
}
