/*
 * Builds at class initialization a table that gives Status.FORBIDDEN,
 * FORBIDDEN_DUE_REQUIRED_FIELDS and SUCCESS the numbers 1, 2 and 3 by ordinal; any other constant
 * maps to 0.
 */
package app.broker.mapping2;

import ru.telvoro.dalberel.domain.entity.Status;

// Maps Status ordinals to the branch numbers of a switch over Status.
public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.FORBIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.FORBIDDEN_DUE_REQUIRED_FIELDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
