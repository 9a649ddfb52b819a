/*
 * Builds, once at class load, a table from each client segment's ordinal to a case number: PRIVATE
 * 1, PREMIUM 2, PREMIUM_DIRECT 3, and any other segment 0.
 */
package client.segment;

import ru.telvoro.core.model.client.Client;

public abstract class SegmentMapping {
    // Maps segment ordinals to the case numbers used in switches over segments.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Client.Segment.values().length];
        try {
            // A constant missing from the enum at run time throws NoSuchFieldError here, leaving
            // only its slot at 0 while the table is still stored.
            mapping[Client.Segment.PRIVATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Client.Segment.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Client.Segment.PREMIUM_DIRECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
