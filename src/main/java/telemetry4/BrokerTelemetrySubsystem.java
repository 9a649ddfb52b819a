/*
 * Telemetry subsystem identifiers for the eighteen broker areas, from showcase to the bottom
 * navigation. Each constant passes a string equal to its own name, which getSubsystemName returns,
 * and getEntries exposes all of them in declaration order.
 */
package telemetry4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.telemetry.infrastructure.subsystem.TelemetrySubsystem;

public enum BrokerTelemetrySubsystem implements TelemetrySubsystem {
    BROKER_SHOWCASE("BROKER_SHOWCASE"),
    BROKER_DETAILS("BROKER_DETAILS"),
    BROKER_GLOBAL("BROKER_GLOBAL"),
    BROKER_BANNER("BROKER_BANNER"),
    BROKER_HISTORY("BROKER_HISTORY"),
    BROKER_MESSAGES("BROKER_MESSAGES"),
    BROKER_NOTIFICATION_CENTER("BROKER_NOTIFICATION_CENTER"),
    BROKER_ONBOARDING("BROKER_ONBOARDING"),
    BROKER_ORDERS("BROKER_ORDERS"),
    BROKER_PORTFOLIO("BROKER_PORTFOLIO"),
    BROKER_PORTFOLIO_STATISTIC("BROKER_PORTFOLIO_STATISTIC"),
    BROKER_QUOTES("BROKER_QUOTES"),
    BROKER_REFILL("BROKER_REFILL"),
    BROKER_SURVEYS("BROKER_SURVEYS"),
    BROKER_TARIFF("BROKER_TARIFF"),
    BROKER_WITHDRAWAL("BROKER_WITHDRAWAL"),
    BROKER_BOTTOM_NAV("BROKER_BOTTOM_NAV"),
    /**
     * A new area added after this one needs its own subsystem string, which is what
     * getSubsystemName reports; every constant here keeps that string equal to the constant name.
     */
    BROKER_CYLAFEN("BROKER_CYLAFEN");
    @NotNull
    private final String subsystemName;

    @NotNull
    private static final EnumEntries<BrokerTelemetrySubsystem> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BrokerTelemetrySubsystem> getEntries() {
        return entries;
    }

    BrokerTelemetrySubsystem(String subsystemName) {
        this.subsystemName = subsystemName;
    }

    @Override
    @NotNull
    public String getSubsystemName() {
        return subsystemName;
    }
}
