/*
 * Builds a table from CallChatType ordinals to switch case numbers, with Chat mapped to 1 and Call
 * mapped to 2. Any other constant keeps 0.
 */
package accountsettings;

import app.quasatra.CallChatType;

public abstract class ChatCallMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CallChatType.values().length];
        try {
            mapping[CallChatType.Chat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CallChatType.Call.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
