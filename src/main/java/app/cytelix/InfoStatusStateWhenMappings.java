/*
 * Builds a table from InfoStatusDto ordinals to case numbers: INIT 1, UPDATE 2, ACTIVE 3,
 * OPERATION_ON_VERIFICATION 4, ON_DELETION 5.
 */
package app.cytelix;

import ru.telvoro.cytelix.data.network.dto.InfoStatusDto;

public abstract class InfoStatusStateWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InfoStatusDto.values().length];
        // Each assignment sits in its own try, so a constant missing at run time leaves only its
        // own slot at 0 while the others are still filled.
        try {
            mapping[InfoStatusDto.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InfoStatusDto.UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InfoStatusDto.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InfoStatusDto.OPERATION_ON_VERIFICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InfoStatusDto.ON_DELETION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
