/*
 * Telemetry subsystem with one constant, CARD_ORDER, whose reported subsystem name equals its
 * constant name; getEntries returns a one-element list built when the class loads.
 */
package telemetry4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.telemetry.infrastructure.subsystem.TelemetrySubsystem;

public enum CardOrderTelemetrySubsystem implements TelemetrySubsystem {
    CARD_ORDER("CARD_ORDER");
    @NotNull
    private final String subsystemName;

    @NotNull
    private static final EnumEntries<CardOrderTelemetrySubsystem> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CardOrderTelemetrySubsystem> getEntries() {
        return entries;
    }

    CardOrderTelemetrySubsystem(String subsystemName) {
        this.subsystemName = subsystemName;
    }

    @Override
    @NotNull
    public String getSubsystemName() {
        return subsystemName;
    }
}
