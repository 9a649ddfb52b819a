/*
 * Maps TaskStyleType ordinals to case numbers, DEFAULT_TASK 1 and SUPER_TASK 2, so code can switch
 * on task style; unmapped constants read 0.
 */
package app.gift.ui;

import ru.telvoro.qualelix.domain.entity.TaskStyleType;

public abstract class TaskStyleTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[TaskStyleType.values().length];
        try {
            is[TaskStyleType.DEFAULT_TASK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TaskStyleType.SUPER_TASK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
