/*
 * Two constants record whether a response succeeded or failed, reported as an analytics parameter.
 * Each is read through the CustomParam getters as the shared key "response_type" plus the value
 * "success" or "failure".
 */
package app.analytics3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.sybeza.infrastructure.analytics.eventparam.CustomParam;

/**
 * Тип ответа
 */
public enum ResponseType implements CustomParam {
    SUCCESS("success"),
    FAILURE("failure");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;
    @NotNull
    private final String value;

    ResponseType(@NotNull String value) {
        this.value = value;
        // The key is assigned per instance, but it is the same for both constants.
        key = "response_type";
    }

    @NotNull
    public static EnumEntries<ResponseType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Object setValue(Object o) {
        // Always throws, because the key and value pair is read-only once built.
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
