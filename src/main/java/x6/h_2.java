/*
 * On class load, fills a table indexed by j_2 ordinal with positions 1 to 9 for BOOLEAN, FLOAT,
 * DOUBLE, INTEGER, LONG, STRING, STRING_SET, BYTES and VALUE_NOT_SET, in that order. Any other
 * constant keeps 0, so a lookup for it yields 0.
 */
package x6;

import app.bundle.j_2;

/* Maps the value-case enum ordinals to switch case indices. */
public abstract class h_2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() at runtime, so the array covers every constant present then,
        // including any that get no position here.
        int[] mapping = new int[j_2.values().length];
        // Each assignment has its own catch, so a missing constant only leaves its own slot at 0.
        // For example, if BYTES were absent, positions 1 to 7 and 9 would still be filled.
        try {
            mapping[j_2.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[j_2.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[j_2.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[j_2.INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[j_2.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[j_2.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[j_2.STRING_SET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[j_2.BYTES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[j_2.VALUE_NOT_SET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
