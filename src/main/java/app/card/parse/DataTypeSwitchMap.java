package app.card.parse;

import cardmodel.DataType;

public abstract class DataTypeSwitchMap {
    /**
     * Indexed by DataType ordinal and holding case numbers 1 to 5. Any slot not set below stays 0.
     */
    public static final int[] $SwitchMap$cardmodel$DataType = new int[DataType.values().length];

    static {
        // A DataType constant absent at runtime raises NoSuchFieldError. Catching it skips that
        // entry instead of failing class initialisation.
        try {
            $SwitchMap$cardmodel$DataType[DataType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$cardmodel$DataType[DataType.NUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$cardmodel$DataType[DataType.BINARY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$cardmodel$DataType[DataType.MIXED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$cardmodel$DataType[DataType.DOL.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
