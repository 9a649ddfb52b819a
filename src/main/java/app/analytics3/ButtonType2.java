/*
 * Two constants name the button type reported as an analytics parameter. Each is read through the
 * CustomParam getters as a key and value pair, and getEntries returns the cached constant list.
 */
package app.analytics3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.sybeza.infrastructure.analytics.eventparam.CustomParam;

/**
 * Тип кнопки
 */
public enum ButtonType2 implements CustomParam {
    BACK("back"),
    FOOTER("footer");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;
    @NotNull
    private final String value;

    ButtonType2(@NotNull String value) {
        this.value = value;
        // Every constant shares the key "button_type"; only the value differs.
        key = "button_type";
    }

    @NotNull
    public static EnumEntries<ButtonType2> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Object setValue(Object o) {
        // Always throws, because the pair is read-only.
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
