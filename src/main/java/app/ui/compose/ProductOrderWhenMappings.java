/*
 * Fills three int tables once, when the class loads, to turn an enum constant's ordinal into a
 * small branch number. Switches over FieldEditorPosition, HorizontalAlignment and
 * StepAnimationDirection use these numbers, which stay tied to the constant names even if the
 * declaration order changes.
 */
package app.ui.compose;

import ru.telvoro.locationmap.presentation.model.HorizontalAlignment;

import ru.telvoro.talsara.presentation.model.FieldEditorPosition;
import ru.telvoro.talsara.presentation.model.StepAnimationDirection;

/**
 * Ordinal-to-branch tables used by switches over these enums.
 */
public abstract class ProductOrderWhenMappings {
    /**
     * Indexed by FieldEditorPosition ordinal: FIRST gives 1, LAST gives 2 and MIDDLE gives 3,
     * while any other constant keeps 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // The table is sized from values(), so every ordinal at run time is a valid index.
        int[] fieldEditorPositionMapping = new int[FieldEditorPosition.values().length];
        // If a constant is absent at run time, NoSuchFieldError is thrown. Catching it leaves that
        // slot at 0 instead of failing class initialization.
        try {
            fieldEditorPositionMapping[FieldEditorPosition.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldEditorPositionMapping[FieldEditorPosition.LAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fieldEditorPositionMapping[FieldEditorPosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = fieldEditorPositionMapping;
        // RIGHT gives 1, CENTER gives 2 and LEFT gives 3.
        int[] alignmentMapping = new int[HorizontalAlignment.values().length];
        try {
            alignmentMapping[HorizontalAlignment.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMapping[HorizontalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMapping[HorizontalAlignment.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = alignmentMapping;
        int[] stepAnimationDirectionMapping = new int[StepAnimationDirection.values().length];
        try {
            stepAnimationDirectionMapping[StepAnimationDirection.NEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepAnimationDirectionMapping[StepAnimationDirection.PREVIOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = stepAnimationDirectionMapping;
    }
}
