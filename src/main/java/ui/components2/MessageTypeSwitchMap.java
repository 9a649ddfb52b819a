/*
 * Maps each MessageType ordinal to a case number from 1 to 5 so a switch can branch on stable
 * numbers, and any constant not listed keeps 0.
 */
package ui.components2;

import ru.telvoro.businessmodel.cylafen.MessageTips;

public abstract class MessageTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MessageTips.MessageType.values().length];
        // Each assignment sits in its own try block, so a constant missing from the MessageType
        // enum at runtime skips only its own entry instead of failing class initialization.
        try {
            mapping[MessageTips.MessageType.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageTips.MessageType.BALANCE_WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageTips.MessageType.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageTips.MessageType.TAX_DEDUCTION_B.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageTips.MessageType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
