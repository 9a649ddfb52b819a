/*
 * Switch table over Code ordinals: DR_OPERATION_REJECTED_DETAILS maps to 1,
 * DR_OPERATION_ERROR_DETAILS to 2, DR_OPERATION_TIMEOUT_DETAILS to 3, and all other codes stay 0.
 */
package bravitro.codes;

import ru.telvoro.digitalrublerequisites.data.network.dto.Code;

public abstract class RejectedErrorTimeoutCodeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each assignment is guarded separately, so one missing constant leaves only its own slot
        // at 0.
        int[] mapping = new int[Code.values().length];
        try {
            mapping[Code.DR_OPERATION_REJECTED_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[Code.DR_OPERATION_ERROR_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[Code.DR_OPERATION_TIMEOUT_DETAILS.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
