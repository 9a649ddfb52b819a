/*
 * Builds, once when the class loads, a table from limit change types to switch indices: CREATE 1,
 * CREATE_FULL_BLOCK 2, EDIT_WITH_FULL_BLOCK 3, EDIT_WITH_REDUCE 4, EDIT_WITH_INCREASE 5.
 */
package app.galvivan;

import ru.telvoro.zaldemex.domain.entity.LimitsChangeTypeEntity;

public abstract class LimitsChangeTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any other constant of the enum, or one missing at run time, keeps 0 in its slot.
        int[] changeTypeMapping = new int[LimitsChangeTypeEntity.values().length];
        try {
            changeTypeMapping[LimitsChangeTypeEntity.CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMapping[LimitsChangeTypeEntity.CREATE_FULL_BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMapping[LimitsChangeTypeEntity.EDIT_WITH_FULL_BLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMapping[LimitsChangeTypeEntity.EDIT_WITH_REDUCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypeMapping[LimitsChangeTypeEntity.EDIT_WITH_INCREASE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = changeTypeMapping;
    }
}
