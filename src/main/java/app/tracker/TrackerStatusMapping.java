/*
 * Maps TrackerStatusEntity ordinals to switch case numbers: PROCESSING is 1, PENDING 2, REJECT 3,
 * and every other constant 0.
 */
package app.tracker;

import ru.telvoro.lorvimex.domain.entity.TrackerStatusEntity;

public abstract class TrackerStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[TrackerStatusEntity.values().length];
        // A constant absent at run time is skipped rather than making class loading fail.
        try {
            is[TrackerStatusEntity.PROCESSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrackerStatusEntity.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrackerStatusEntity.REJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
