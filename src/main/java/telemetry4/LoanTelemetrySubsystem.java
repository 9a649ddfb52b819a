/*
 * Telemetry subsystem identifiers for three loan and mortgage areas. Each constant reports a
 * subsystem name equal to its own constant name, and getEntries lists them in declaration order.
 */
package telemetry4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.telemetry.infrastructure.subsystem.TelemetrySubsystem;

public enum LoanTelemetrySubsystem implements TelemetrySubsystem {
    LOAN_DETAILS("LOAN_DETAILS"),
    LOAN_REQUEST_WIDGET("LOAN_REQUEST_WIDGET"),
    OPEN_MORTGAGE("OPEN_MORTGAGE");
    @NotNull
    private final String subsystemName;

    @NotNull
    private static final EnumEntries<LoanTelemetrySubsystem> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoanTelemetrySubsystem> getEntries() {
        return entries;
    }

    LoanTelemetrySubsystem(String subsystemName) {
        this.subsystemName = subsystemName;
    }

    @Override
    @NotNull
    public String getSubsystemName() {
        return subsystemName;
    }
}
