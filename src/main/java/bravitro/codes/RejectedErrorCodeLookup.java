/*
 * Builds a switch table indexed by Code ordinal: DR_OPERATION_REJECTED_DETAILS gives 1,
 * DR_OPERATION_ERROR_DETAILS gives 2, and every other Code gives 0.
 */
package bravitro.codes;

import ru.telvoro.digitalrublerequisites.data.network.dto.Code;

public abstract class RejectedErrorCodeLookup {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Code.values().length];
        // A constant absent at runtime is skipped, which leaves its slot at 0.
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
