/*
 * Builds two lookup tables at class load that map ordinals of CodeInputSymbolType and InputType2
 * to case numbers 1 and 2; any ordinal not listed keeps 0.
 */
package app.ui.codeinput;

import app.squircle.InputType2;

public abstract class CodeInputSwitchMappings {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] symbolTypes = new int[CodeInputSymbolType.values().length];
        try {
            // Each write is guarded by NoSuchFieldError so a constant missing at runtime leaves
            // its slot 0 instead of failing class initialization; with Star at ordinal 0 and Dot
            // at 1, the table is [2, 1].
            symbolTypes[CodeInputSymbolType.Dot.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            symbolTypes[CodeInputSymbolType.Star.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = symbolTypes;
        int[] inputTypes = new int[InputType2.values().length];
        try {
            inputTypes[InputType2.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[InputType2.PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = inputTypes;
    }
}
