/*
 * Maps InstallStatus ordinals to case numbers for a switch: READY_TO_INSTALL 1, INSTALLED 2,
 * FAILED 3, CANCELED 4, and any other constant 0.
 */
package app.inappupdate4;

import ru.telvoro.inappupdate.domain.entity.InstallStatus;

/** Ordinal lookup table for switches over {@code InstallStatus}. */
public abstract class InstallStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] installStatusMapping = new int[InstallStatus.values().length];
        // A NoSuchFieldError is swallowed, so a constant missing at run time only leaves its slot
        // 0 instead of failing class setup.
        try {
            installStatusMapping[InstallStatus.READY_TO_INSTALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            installStatusMapping[InstallStatus.INSTALLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            installStatusMapping[InstallStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            installStatusMapping[InstallStatus.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = installStatusMapping;
    }
}
