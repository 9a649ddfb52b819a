/*
 * Defines a fixed set of analytics events, each pairing a machine-readable snake_case event key
 * with a Russian human-readable description. Both are read through getters, and getEntries returns
 * every constant in declaration order.
 */
package app.analytics13;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsEvent2 {

    /**
     * Each constant passes the event key first and the description second, matching the
     * constructor; swapping them would compile but would mislabel the event.
     */
    AUTH(
        "authorization",
        "Авторизация по коду из смс"
    ), VERIFICATION_SUCCESS(
        "bio_result_received",
        "Результат БИ"
    ), DATA_ACCEPTED(
        "user_data_confirmed",
        "Подтверждение ПД ЕСИА"
    ), OFFER_SIGN(
        "agreement_approved",
        "Подписание договора ДБО действием"
    );

    public @NotNull String getEventName() {
        return eventName;
    }

    public @NotNull String getDescription() {
        return description;
    }

    private final @NotNull String eventName;
    private final @NotNull String description;

    AnalyticsEvent2(final @NotNull String eventName, final @NotNull String description) {
        this.eventName = eventName;
        this.description = description;
    }

    public static final EnumEntries<AnalyticsEvent2> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once during class initialization, after every constant exists, so each getEntries call
     * returns this same list rather than a fresh values() array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
