package app.card.parse;

import app.expression.model.TokenKind;

public abstract class DataTypeSwitchMap {
    /**
     * Indexed by TokenKind ordinal and holding case numbers 1 to 5. Any slot not set below stays 0.
     */
    public static final int[] $SwitchMap$cardmodel$DataType = new int[TokenKind.values().length];

    static {
        // A TokenKind constant absent at runtime raises NoSuchFieldError. Catching it skips that
        // entry instead of failing class initialisation.
        try {
            $SwitchMap$cardmodel$DataType[TokenKind.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$cardmodel$DataType[TokenKind.NUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$cardmodel$DataType[TokenKind.BINARY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$cardmodel$DataType[TokenKind.MIXED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$cardmodel$DataType[TokenKind.DOL.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
