/*
 * Ten constants name where a flow was entered from, reported as an analytics parameter under the
 * shared key "flow_source_type" with a per-constant value. Values are not unique and need not
 * match the constant name, so the value alone cannot tell every constant apart.
 */
package app.analytics3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.sybeza.infrastructure.analytics.eventparam.CustomParam;

public enum FlowSource implements CustomParam {
    STOREFRONT("storefront"),
    PIL_STOREFRONT("pil_storefront"),
    CREDIT_SCORE_HOME_EQUITY("credit_score_home_equity"),
    /**
     * This constant reports "incoming", not "offer".
     */
    OFFER("incoming"),
    DEEPLINK("deeplink"),
    /**
     * It has the same value as STOREFRONT, so the two look the same once reported.
     */
    DEEPLINK_STOREFRONT("storefront"),
    DEEPLINK_HOME_EQUITY("deeplinkHomeEquity"),
    APPLICATION_LIST("application_list"),
    PROMO("promo"),
    OTHER("other");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final EventKindResolver Companion = EventKindResolver.INSTANCE;

    @NotNull
    private final String key;
    @NotNull
    private final String value;

    FlowSource(@NotNull String value) {
        this.value = value;
        key = "flow_source_type";
    }

    @NotNull
    public static EnumEntries<FlowSource> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Object setValue(Object o) {
        // Always throws, because values are read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @NotNull
    @Override
    public String getKey() {
        return key;
    }

    @NotNull
    @Override
    public String getValue() {
        return value;
    }
}
