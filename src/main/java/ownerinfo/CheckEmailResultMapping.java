/*
 * Builds, once at class load, an array indexed by CheckEmailResult ordinal that turns
 * ACC_NOT_FOUND, ACC_FOUND_REG_AVAILABLE and EMPL_NOT_ACTIVE_REG_AVAILABLE into 1, 2 and 3,
 * leaving 0 for every other constant.
 */
package ownerinfo;

import ru.telvoro.lanroria.domain.entity.CheckSignerEntity;

// Ordinal table for switches over CheckSignerEntity.CheckEmailResult.
public abstract class CheckEmailResultMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CheckSignerEntity.CheckEmailResult.values().length];
        // A constant that cannot be resolved is caught per store and just leaves its slot at 0.
        try {
            mapping[CheckSignerEntity.CheckEmailResult.ACC_NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckSignerEntity.CheckEmailResult.ACC_FOUND_REG_AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckSignerEntity.CheckEmailResult.EMPL_NOT_ACTIVE_REG_AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
