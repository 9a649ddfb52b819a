/*
 * Lookup table from MessengerCall.Status ordinals to case numbers 1 to 4, used for switching on a
 * status. Statuses not listed here stay 0.
 */
package norsavia.core;

import com.dorrarex.whocalls.messengers.MessengerCall;

public abstract class MessengerStatusMap
{
    public static final int[] $SwitchMap$com$kaspersky$whocalls$messengers$MessengerCall$Status =
            new int[MessengerCall.Status.values().length];

    static
    {
        // Each entry is set in its own try, so a constant missing at run time throws
        // NoSuchFieldError and skips only that entry.
        try {
            $SwitchMap$com$kaspersky$whocalls$messengers$MessengerCall$Status[MessengerCall.Status.Outgoing.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$com$kaspersky$whocalls$messengers$MessengerCall$Status[MessengerCall.Status.Ringing.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$com$kaspersky$whocalls$messengers$MessengerCall$Status[MessengerCall.Status.Offhook.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$com$kaspersky$whocalls$messengers$MessengerCall$Status[MessengerCall.Status.Missed.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) { }
    }
}
