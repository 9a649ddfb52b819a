/*
 * Maps the ACTIVE and EXPIRED safe box statuses to switch cases 1 and 2 by ordinal.
 */
package app.allproducts;

import ru.telvoro.mainv2.domain.entity.SafeBoxEntity;

/* Ordinal-to-branch table for switches over safe box statuses. */
public abstract class SafeBoxStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any other StatusEntity constant keeps 0 and reaches the default branch.
        int[] statuses = new int[SafeBoxEntity.StatusEntity.values().length];
        try {
            statuses[SafeBoxEntity.StatusEntity.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[SafeBoxEntity.StatusEntity.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statuses;
    }
}
