/*
 * Maps CellEntity.TextAlignment ordinals to the case numbers LEFT 1, CENTER 2 and RIGHT 3 for
 * switch branching.
 */
package app.dynamicui.mapper;

import ru.telvoro.soldetra.domain.entity.CellEntity;

public abstract class TextAlignmentMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by the enum's constant count, and a constant absent at run time keeps
        // 0, which matches no case.
        int[] mapping = new int[CellEntity.TextAlignment.values().length];
        try {
            mapping[CellEntity.TextAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CellEntity.TextAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CellEntity.TextAlignment.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
