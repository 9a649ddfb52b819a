/*
 * Lists the communication strategies, each tied to a fixed type string returned by getType.
 * getEntries returns entries built once from values(). The strings differ in case, since OTP is
 * upper case and the rest lower case, so any lookup that matches on them exactly must keep that
 * case.
 */
package app.push.strategy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CommunicationStrategy {
    TRANSACTION_STRATEGY("transaction"),
    SERVICE_STRATEGY("service"),
    MARKETING_STRATEGY("marketing"),
    CHAT_PLATFORM_STRATEGY("brivilix"),
    INTERNET_CALL_STRATEGY("internet-call"),
    OTP_STRATEGY("OTP");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final StrategyCompanion Companion = new StrategyCompanion();

    @NotNull
    private final String type;

    CommunicationStrategy(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<CommunicationStrategy> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
