/*
 * Fills, once at class load, a table indexed by Privilege ordinal: the five listed constants get 1
 * to 5, and every other slot stays 0.
 */
package fenvero.ui;

import ru.telvoro.premiumcommon.domain.entity.Privilege;

public abstract class PrivilegeTypeMappings {
    // branch index per Privilege ordinal, used by switches over Privilege
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Privilege.values().length];
        // Each assignment has its own try, so if one constant no longer exists, the
        // NoSuchFieldError leaves only its slot at 0 and the rest are still filled.
        try {
            mapping[Privilege.SIMPLE_WINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Privilege.DEOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Privilege.MERGER_AND_ABSORPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Privilege.BULLION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Privilege.REALTY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
