/*
 * Maps each Client.Segment ordinal to a switch case number: PREMIUM gets 1, PREMIUM_DIRECT gets 2,
 * and every other segment stays 0.
 */
package app.broker.profile;

import ru.telvoro.core.model.client.Client;

public abstract class SegmentMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Client.Segment.values().length];
        try {
            mapping[Client.Segment.PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Each constant has its own try, so a constant missing from Segment leaves only its own
        // slot at 0.
        try {
            mapping[Client.Segment.PREMIUM_DIRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
