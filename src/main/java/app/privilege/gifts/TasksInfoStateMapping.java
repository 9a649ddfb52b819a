/*
 * Filled once at class load: TASKS_COMPLETED maps to 1, CRYSTAL_LIMITED to 2,
 * RESTART_CYCLE_TASK_COMPLETED to 3 and TASKS_LIST to 4, and any other constant keeps 0.
 */
package app.privilege.gifts;

import ru.telvoro.qualelix.domain.entity.TasksInfoState;

// Maps TasksInfoState ordinals to switch branch indices.
public abstract class TasksInfoStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's constant count at run time, so every ordinal has a
        // slot.
        int[] mapping = new int[TasksInfoState.values().length];
        // A constant missing at run time is skipped through NoSuchFieldError rather than breaking
        // class loading.
        try {
            mapping[TasksInfoState.TASKS_COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TasksInfoState.CRYSTAL_LIMITED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TasksInfoState.RESTART_CYCLE_TASK_COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TasksInfoState.TASKS_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
