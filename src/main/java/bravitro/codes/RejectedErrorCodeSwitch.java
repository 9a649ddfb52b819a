/*
 * Holds an int array sized to Code.values(), with DR_OPERATION_REJECTED_DETAILS at 1,
 * DR_OPERATION_ERROR_DETAILS at 2 and zeros elsewhere, for switches on Code.
 */
package bravitro.codes;

import ru.telvoro.digitalrublerequisites.data.network.dto.Code;

public abstract class RejectedErrorCodeSwitch {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the runtime Code enum, so every ordinal is a valid index.
        int[] mapping = new int[Code.values().length];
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
