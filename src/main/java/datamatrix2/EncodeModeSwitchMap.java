/*
 * Maps EncodeMode ordinals to case numbers 1–5 for C40, TEXT, ANSIX12, EDIFACT and BASE256, while
 * PAD_ENCODE and ASCII_ENCODE keep the array's default 0.
 */
package datamatrix2;

public abstract class EncodeModeSwitchMap {
    public static final int[] $SwitchMap$datamatrix2$EncodeMode = new int[EncodeMode.values().length];

    static {
        // Each mapping sits in its own try, so a constant absent at runtime leaves only its own
        // slot 0 and the later entries are still filled.
        try {
            $SwitchMap$datamatrix2$EncodeMode[EncodeMode.C40_ENCODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$datamatrix2$EncodeMode[EncodeMode.TEXT_ENCODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$datamatrix2$EncodeMode[EncodeMode.ANSIX12_ENCODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$datamatrix2$EncodeMode[EncodeMode.EDIFACT_ENCODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$datamatrix2$EncodeMode[EncodeMode.BASE256_ENCODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
