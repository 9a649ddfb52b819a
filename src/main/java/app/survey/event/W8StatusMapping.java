/*
 * Maps W8CheckResultDto.Status ordinals to 1 for SUCCESS and 2 for REJECT. Any other status, or a
 * constant missing at run time, stays 0 and reaches the switch default.
 */
package app.survey.event;

import ru.telvoro.ixtario.data.network.dto.w8.W8CheckResultDto;

// Ordinal-to-case table for switches over the W-8 check status.
public abstract class W8StatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[W8CheckResultDto.Status.values().length];
        try {
            iArr[W8CheckResultDto.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[W8CheckResultDto.Status.REJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
