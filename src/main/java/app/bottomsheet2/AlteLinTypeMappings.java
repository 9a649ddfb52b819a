package app.bottomsheet2;

import ru.telvoro.lanroria.presentation.model.altelin.AlteLinType;

/**
 * INN_INFO maps to case 1 and COUNTERPARTIES_INFO to 2. Any other AlteLinType ordinal
 * stays 0.
 */
public abstract class AlteLinTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[AlteLinType.values().length];
        try {
            is[AlteLinType.INN_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AlteLinType.COUNTERPARTIES_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
