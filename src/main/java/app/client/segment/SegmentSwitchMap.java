/*
 * Maps each Client.Segment ordinal to a case number (PRIVATE 1, PREMIUM 2, PREMIUM_DIRECT 3) once,
 * when the class initializes. A constant absent at runtime leaves its entry 0.
 */
package app.client.segment;

import ru.telvoro.core.model.client.Client;

public abstract class SegmentSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Client.Segment.values().length];
        try {
            mapping[Client.Segment.PRIVATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Client.Segment.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Client.Segment.PREMIUM_DIRECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
