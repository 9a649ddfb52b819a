/*
 * Two constants name the screen that was opened, reported as an analytics parameter. Each is read
 * through the CustomParam getters as the shared key "open_screen_type" plus its own value, and
 * getEntries returns the cached constant list.
 */
package app.analytics3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.sybeza.infrastructure.analytics.eventparam.CustomParam;

/**
 * Тип открытого экрана
 */
public enum OpenScreenType implements CustomParam {
    OCCUPATION("occupation"),
    SUMMARY("summary");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;
    @NotNull
    private final String value;

    OpenScreenType(@NotNull String value) {
        this.value = value;
        key = "open_screen_type";
    }

    @NotNull
    public static EnumEntries<OpenScreenType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Object setValue(Object o) {
        // Always throws, so a constant's value cannot be replaced after construction.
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
