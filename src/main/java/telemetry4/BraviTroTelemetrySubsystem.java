/*
 * Single telemetry subsystem. Its only constant, DIGITAL_RUBLE, reports the name "BraviTro" rather
 * than its own constant name, so name() and getSubsystemName() differ for it.
 */
package telemetry4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.telemetry.infrastructure.subsystem.TelemetrySubsystem;

public enum BraviTroTelemetrySubsystem implements TelemetrySubsystem {
    DIGITAL_RUBLE("BraviTro");
    @NotNull
    private final String subsystemName;

    @NotNull
    private static final EnumEntries<BraviTroTelemetrySubsystem> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BraviTroTelemetrySubsystem> getEntries() {
        return entries;
    }

    BraviTroTelemetrySubsystem(String subsystemName) {
        this.subsystemName = subsystemName;
    }

    @Override
    @NotNull
    public String getSubsystemName() {
        return subsystemName;
    }
}
