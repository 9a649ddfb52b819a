package app.network.http;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HttpMethod {
    GET,
    POST,
    PATCH,
    DELETE,
    PUT;

    /**
     * Built once from values(), so getEntries() always returns the same list in declaration order,
     * with GET first and PUT last.
     */
    private static final EnumEntries<HttpMethod> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final HttpMethodCompanion Companion = new HttpMethodCompanion();

    @NotNull
    public static EnumEntries<HttpMethod> getEntries() {
        return ENTRIES;
    }
}
