/*
 * Builds two lookup tables that turn a field type or a field subtype into a small case number for
 * switch statements. The type table gives LIST 1 through LOAN_AGREEMENT 8, and the subtype table
 * gives REPORTING_YEAR 1 and REPORTING_DATE 2. Both arrays are filled once, when the class
 * initialises, and are indexed by enum ordinal, so they are read as
 * $EnumSwitchMapping$0[value.ordinal()].
 */
package app.certificate.mapper;

import ru.telvoro.certificatecreatev2.domain.entity.CertificateFieldSubTypeEnum;
import ru.telvoro.certificatecreatev2.domain.entity.CertificateFieldTypeEnum;

public abstract class CertificateFieldMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is sized to the enum's constant count, so every ordinal is a valid index.
        // Constants not listed below keep 0, which matches none of the case numbers 1 to 8.
        int[] typeMapping = new int[CertificateFieldTypeEnum.values().length];
        // Each constant gets its own try, so a NoSuchFieldError for one name leaves only that slot
        // at 0 and the remaining slots are still filled.
        try {
            typeMapping[CertificateFieldTypeEnum.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[CertificateFieldTypeEnum.DYNAMIC_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[CertificateFieldTypeEnum.ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[CertificateFieldTypeEnum.CREDIT_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[CertificateFieldTypeEnum.DATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[CertificateFieldTypeEnum.DATE_RANGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[CertificateFieldTypeEnum.DEPOSIT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[CertificateFieldTypeEnum.LOAN_AGREEMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = typeMapping;
        int[] subTypeMapping = new int[CertificateFieldSubTypeEnum.values().length];
        try {
            subTypeMapping[CertificateFieldSubTypeEnum.REPORTING_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            subTypeMapping[CertificateFieldSubTypeEnum.REPORTING_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = subTypeMapping;
    }
}
