/*
 * Maps SectionType ordinals to when-branch numbers: AGREEMENT to 1, PROGRAM to 2, PERSON to 3, and
 * every other constant to 0.
 */
package app.insurance.ui2;

import app.insurance.model.SectionType;

// Таблица соответствия значений SectionType веткам when
public abstract class ProductCategoryMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SectionType.values().length];
        try {
            // A constant missing at runtime throws NoSuchFieldError, which its own try swallows,
            // leaving that slot at 0 while later entries are still filled.
            mapping[SectionType.AGREEMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.PROGRAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.PERSON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
