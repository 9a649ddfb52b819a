/*
 * Lists the screens an analytics value can name, each constant paired with the snake_case string
 * returned by getValue.
 */
package app.analytics5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsScreen {
    MAIN_SCREEN("main_screen"),
    ACCOUNT("account"),
    CASHBACK_INFO("cashback_info"),
    DEEPLINK("deeplink"),
    CARD_DETAILS_CASHBACK_COUNTER("card_details_cashback_counter"),
    CARD_DETAILS_CASHBACK_VALUE("card_details_cashback_value"),
    ACCOUNT_DETAILS_CASHBACK_COUNTER("account_details_cashback_counter"),
    ACCOUNT_DETAILS_CASHBACK_VALUE("account_details_cashback_value");

    /**
     * Built once from values() during class initialization, so getEntries always returns this same
     * list in declaration order.
     */
    private static final EnumEntries<AnalyticsScreen> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AnalyticsScreen(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<AnalyticsScreen> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
