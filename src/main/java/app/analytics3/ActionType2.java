/*
 * Three constants name the action reported as an analytics parameter. Each is read through the
 * CustomParam getters as a key and value pair, and getEntries returns the cached list of
 * constants.
 */
package app.analytics3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.sybeza.infrastructure.analytics.eventparam.CustomParam;

/**
 * Тип действия
 */
public enum ActionType2 implements CustomParam {
    CREATE_LOAN_APPLICATION("create_loan_application"),
    VALIDATE_SIGN_APPLICATION("validate_sign_application"),
    CLOSE_MODULE("close_module");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;
    @NotNull
    private final String value;

    ActionType2(@NotNull String value) {
        this.value = value;
        // The key is set in the constructor rather than per constant, so all constants report the
        // same key "action_type".
        key = "action_type";
    }

    @NotNull
    public static EnumEntries<ActionType2> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Object setValue(Object o) {
        // setValue always throws, so a constant's value can never be replaced.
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
