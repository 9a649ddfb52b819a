/*
 * Maps CallChatType ordinals to case numbers, with Chat as 1 and Call as 2. If a constant is
 * missing at runtime, its store is skipped and its slot stays 0.
 */
package accountsettings;

import app.quasatra.CallChatType;

public abstract class ChatCallSwitchMapping {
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
