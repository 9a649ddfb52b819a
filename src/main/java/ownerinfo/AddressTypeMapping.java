/*
 * Builds, once at class load, an array indexed by AddressTypeEnum ordinal: REGISTRATION reads 1,
 * CURRENT reads 2, and any other constant reads 0.
 */
package ownerinfo;

import ru.telvoro.lanroria.domain.entity.FullFormEntity;

// Ordinal table for switches over the person's address type.
public abstract class AddressTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FullFormEntity.Person.Address.AddressTypeEnum.values().length];
        // A separate try per store means a constant that cannot be resolved at run time only
        // leaves its own slot at 0.
        try {
            mapping[FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FullFormEntity.Person.Address.AddressTypeEnum.CURRENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
