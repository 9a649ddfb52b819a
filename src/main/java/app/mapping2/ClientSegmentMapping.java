/*
 * Builds a table indexed by Client.Segment ordinal that numbers PRIVATE, PREMIUM, PREMIUM_DIRECT
 * and RETAIL 1 to 4, while other ordinals keep 0.
 */
package app.mapping2;

import ru.telvoro.core.model.client.Client;

public abstract class ClientSegmentMapping {

    // Switch table for Client.Segment
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal has a slot; a missing constant's NoSuchFieldError
        // is swallowed and leaves its slot at 0.
        int[] mapping = new int[Client.Segment.values().length];
        try {
            mapping[Client.Segment.PRIVATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Client.Segment.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Client.Segment.PREMIUM_DIRECT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Client.Segment.RETAIL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
