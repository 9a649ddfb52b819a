/*
 * Maps InfoStatusDto ordinals to the same case numbers as InfoStatusStateWhenMappings: INIT 1,
 * UPDATE 2, ACTIVE 3, OPERATION_ON_VERIFICATION 4, ON_DELETION 5.
 */
package app.cytelix;

import ru.telvoro.cytelix.data.network.dto.InfoStatusDto;

public abstract class InfoStatusWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by values().length, so a lookup by any ordinal stays in bounds.
        // Statuses without a case read 0, which no listed constant uses.
        int[] mapping = new int[InfoStatusDto.values().length];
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
