/*
 * Builds three tables that turn enum ordinals into small case numbers for switch statements, one
 * each for FieldEditorPosition, HorizontalAlignment and StepAnimationDirection. Each array has one
 * slot per enum value, so any constant that is not listed keeps 0. Each slot is set inside its own
 * try, so a constant missing at run time raises NoSuchFieldError that is caught, and only that
 * slot stays 0.
 */
package app.passport.ui2;

import ru.telvoro.locationmap.presentation.model.HorizontalAlignment;

import ru.telvoro.passportupdatingv2.presentation.model.FieldEditorPosition;
import ru.telvoro.passportupdatingv2.presentation.model.StepAnimationDirection;

public abstract class FieldEditorEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] positions = new int[FieldEditorPosition.values().length];
        try {
            // Keys are ordinals and values start at 1, so 0 means unmapped; if FIRST has ordinal
            // 0, positions[0] becomes 1.
            positions[FieldEditorPosition.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[FieldEditorPosition.LAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[FieldEditorPosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = positions;
        // Case numbers go RIGHT, CENTER, LEFT in that order, whatever the enum's own ordinal
        // order.
        int[] alignments = new int[HorizontalAlignment.values().length];
        try {
            alignments[HorizontalAlignment.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[HorizontalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[HorizontalAlignment.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = alignments;
        int[] directions = new int[StepAnimationDirection.values().length];
        try {
            directions[StepAnimationDirection.NEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[StepAnimationDirection.PREVIOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = directions;
    }
}
