/*
 * Telemetry subsystem identifiers for authentication areas. Each of the three constants reports a
 * subsystem name equal to its own constant name, and getEntries returns all three through one list
 * built when the class loads.
 */
package telemetry4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.telemetry.infrastructure.subsystem.TelemetrySubsystem;

public enum AuthTelemetrySubsystem implements TelemetrySubsystem {
    AUTH_SETTINGS("AUTH_SETTINGS"),
    SESSION("SESSION"),
    SSO("SSO");
    @NotNull
    private final String subsystemName;

    @NotNull
    private static final EnumEntries<AuthTelemetrySubsystem> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AuthTelemetrySubsystem> getEntries() {
        return entries;
    }

    /**
     * The string given here is what getSubsystemName returns, not name().
     */
    AuthTelemetrySubsystem(String subsystemName) {
        this.subsystemName = subsystemName;
    }

    @Override
    @NotNull
    public String getSubsystemName() {
        return subsystemName;
    }
}
