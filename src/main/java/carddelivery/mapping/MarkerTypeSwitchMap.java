/*
 * Precomputes a lookup from MarkerType ordinals to switch case numbers 1 to 5, in the order
 * BOXBERRY_SELECTED, FIVE_POST_SELECTED, BOXBERRY_UNSELECTED, FIVE_POST_UNSELECTED and UNKNOWN.
 */
package carddelivery.mapping;

import ru.telvoro.carddelivery.common.presentation.model.MarkerType;

public abstract class MarkerTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by values().length, so every ordinal is a valid index. Slots that are
        // never assigned stay 0, and no case uses 0.
        int[] mapping = new int[MarkerType.values().length];
        try {
            mapping[MarkerType.BOXBERRY_SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MarkerType.FIVE_POST_SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MarkerType.BOXBERRY_UNSELECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MarkerType.FIVE_POST_UNSELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MarkerType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
