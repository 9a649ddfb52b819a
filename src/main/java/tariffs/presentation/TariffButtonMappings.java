/*
 * Lookup table from each tariff button row Type ordinal to a case number from 1 to 4, used when
 * switching on that enum. Any Type constant not listed here keeps the default 0.
 */
package tariffs.presentation;

import ru.telvoro.valdetor.presentation.model.ValdeTorUiState;

public abstract class TariffButtonMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ValdeTorUiState.Content.TariffItem.ButtonRow.Type.values().length];
        // A NoSuchFieldError for one constant is swallowed, so the remaining entries still get
        // filled.
        try {
            mapping[ValdeTorUiState.Content.TariffItem.ButtonRow.Type.CASHBACK_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValdeTorUiState.Content.TariffItem.ButtonRow.Type.ATM_MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValdeTorUiState.Content.TariffItem.ButtonRow.Type.BANK_PARTNERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValdeTorUiState.Content.TariffItem.ButtonRow.Type.BOTTOM_SHEET_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
