package app.certificate6;

import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState;

/**
 * Same mapping as the date table in CertificateBrinoLin: FROM_DATE_SELECTED is 1 and
 * TO_DATE_SELECTED is 2, and anything else reads 0.
 */
public abstract class DateSelectedSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CertificateCreateState.DateSelected.values().length];
        try {
            mapping[CertificateCreateState.DateSelected.FROM_DATE_SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateCreateState.DateSelected.TO_DATE_SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
