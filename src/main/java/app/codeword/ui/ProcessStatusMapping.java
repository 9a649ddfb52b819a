/*
 * Builds, once at class load, an array indexed by ProcessStatus ordinal that holds 1 for INITIAL,
 * 2 for PROCESSING and 3 for SUCCESS; any other status stays 0.
 */
package app.codeword.ui;

import app.auth.state2.ProcessStatus;

public abstract class ProcessStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProcessStatus.values().length];
        try {
            mapping[ProcessStatus.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProcessStatus.PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProcessStatus.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
