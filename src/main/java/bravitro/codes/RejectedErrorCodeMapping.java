/*
 * Maps Code ordinals to switch case numbers, 1 for DR_OPERATION_REJECTED_DETAILS and 2 for
 * DR_OPERATION_ERROR_DETAILS; unlisted codes read 0.
 */
package bravitro.codes;

import ru.telvoro.digitalrublerequisites.data.network.dto.Code;

public abstract class RejectedErrorCodeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Code.values().length];
        // NoSuchFieldError is caught so that a removed constant does not stop class
        // initialization.
        try {
            mapping[Code.DR_OPERATION_REJECTED_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[Code.DR_OPERATION_ERROR_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
