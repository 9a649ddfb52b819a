/*
 * Builds a table from RecipientTypeEntity ordinals to case numbers once, at class load. PHONE maps
 * to 1 and every other constant maps to 0.
 */
package app.bravitro.switchmap;

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.RecipientTypeEntity;

public abstract class RecipientTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RecipientTypeEntity.values().length];
        // NoSuchFieldError is swallowed, so if PHONE is absent its slot stays 0 and class
        // initialisation does not fail.
        try {
            mapping[RecipientTypeEntity.PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
