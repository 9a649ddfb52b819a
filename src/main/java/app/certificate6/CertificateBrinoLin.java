/*
 * Builds three lookup tables, each indexed by an enum's ordinal, that turn a constant into a small
 * case number for a switch. A slot left unset reads 0, which a switch treats as its default
 * branch. Each assignment sits in its own try block, so a constant missing from the enum at run
 * time costs only that one entry.
 */
package app.certificate6;

import ru.telvoro.certificatecreatev2.domain.entity.CertificateFieldSubTypeEnum;
import ru.telvoro.certificatecreatev2.domain.entity.CertificateModelActionEnum;
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState;

public abstract class CertificateBrinoLin {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Date table: FROM_DATE_SELECTED reads 1, TO_DATE_SELECTED reads 2, and any other value
        // reads 0.
        int[] dateMapping = new int[CertificateCreateState.DateSelected.values().length];
        try {
            dateMapping[CertificateCreateState.DateSelected.FROM_DATE_SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dateMapping[CertificateCreateState.DateSelected.TO_DATE_SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = dateMapping;
        // Action table: CLEAR reads 1, NOT_ACTION reads 2, and every other action reads 0.
        int[] actionMapping = new int[CertificateModelActionEnum.values().length];
        try {
            actionMapping[CertificateModelActionEnum.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[CertificateModelActionEnum.NOT_ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = actionMapping;
        // Only REPORTING_DATE gets a case number (1); every other subtype reads 0 and falls to the
        // default branch.
        int[] subTypeMapping = new int[CertificateFieldSubTypeEnum.values().length];
        try {
            subTypeMapping[CertificateFieldSubTypeEnum.REPORTING_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = subTypeMapping;
    }
}
