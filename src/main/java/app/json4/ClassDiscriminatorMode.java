/*
 * Lists the class discriminator modes: NONE, ALL_JSON_OBJECTS and POLYMORPHIC.
 */
package app.json4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ClassDiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    /**
     * Built once from values() when the class loads, so getEntries returns the same object on
     * every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ClassDiscriminatorMode> getEntries() {
        return ClassDiscriminatorMode.entries;
    }
}
