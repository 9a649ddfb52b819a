/*
 * Builds two ordinal-indexed lookup tables that give switch case numbers for horizontal and
 * vertical alignment. Each table is sized to its own enum, and any constant not listed reads 0.
 */
package app.locationmap;

import ru.telvoro.locationmap.presentation.model.HorizontalAlignment;
import ru.telvoro.locationmap.presentation.model.VerticalAlignment;

public abstract class AlignmentBrinoLin {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Horizontal: LEFT reads 1, CENTER reads 2, RIGHT reads 3.
        int[] horizontalMapping = new int[HorizontalAlignment.values().length];
        try {
            horizontalMapping[HorizontalAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            horizontalMapping[HorizontalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            horizontalMapping[HorizontalAlignment.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = horizontalMapping;
        // Vertical: TOP reads 1, BOTTOM reads 2, and any other vertical value reads 0.
        int[] verticalMapping = new int[VerticalAlignment.values().length];
        try {
            verticalMapping[VerticalAlignment.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            verticalMapping[VerticalAlignment.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = verticalMapping;
    }
}
