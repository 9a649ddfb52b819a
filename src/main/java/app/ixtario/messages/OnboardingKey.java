package app.ixtario.messages;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OnboardingKey {
    /**
     * Each constant carries a fixed key string that getKey() returns unchanged.
     */
    Subtitle("ew8ben.subtitle"),
    StartButton("ew8ben.startbutton");

    /**
     * Captured once from values(), so the entries keep declaration order: Subtitle, then
     * StartButton.
     */
    private static final EnumEntries<OnboardingKey> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;

    @NotNull
    public static EnumEntries<OnboardingKey> getEntries() {
        return ENTRIES;
    }

    OnboardingKey(String str) {
        this.key = str;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}
