/*
 * Holds two lookup tables that turn the ordinal of an Argument.Type or Argument.Style constant
 * into a small case number for switch statements elsewhere. Both are built once, when the class is
 * first initialized, and the fields are final.
 */
package app.compose15;

import ru.telvoro.businessmodel.broker.Argument;

public abstract class ArgumentMappings {
    /**
     * Sized to Argument.Type.values().length. LINK, PHONE, STYLE and UNKNOWN get 1 to 4, and any
     * other constant keeps the default 0, so a switch on it falls to its default branch.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Same scheme for Argument.Style: BOLD is 1, STRIKETHROUGH 2, UNKNOWN 3, and unlisted
     * constants stay 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    // Maps enum ordinals to switch cases; constants missing at runtime are skipped
    static {
        int[] typeMapping = new int[Argument.Type.values().length];
        try {
            typeMapping[Argument.Type.LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[Argument.Type.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[Argument.Type.STYLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[Argument.Type.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = typeMapping;
        int[] styleMapping = new int[Argument.Style.values().length];
        try {
            styleMapping[Argument.Style.BOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMapping[Argument.Style.STRIKETHROUGH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleMapping[Argument.Style.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = styleMapping;
    }
}
