/*
 * Builds three lookup tables at class load, each indexed by an enum constant's ordinal.
 * ItemPosition FIRST, LAST and MIDDLE map to 1, 2 and 3; HorizontalSide RIGHT, CENTER and LEFT map
 * to 1, 2 and 3; StepAnimationDirection NEXT and PREVIOUS map to 1 and 2. A constant absent at run
 * time raises NoSuchFieldError, which is caught so the remaining entries still get filled.
 */
package lansaria.ui;

import app.alignment.HorizontalSide;
import app.items.ItemPosition;
import ru.telvoro.lansaria.presentation.model.StepAnimationDirection;

public abstract class FormEnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Each array is sized by its enum's values().length, so unlisted ordinals stay 0; for
        // example, a fourth ItemPosition constant would read 0 here.
        int[] iArr = new int[ItemPosition.values().length];
        try {
            iArr[ItemPosition.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ItemPosition.LAST.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ItemPosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[HorizontalSide.values().length];
        try {
            iArr2[HorizontalSide.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr2[HorizontalSide.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[HorizontalSide.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }
        $EnumSwitchMapping$1 = iArr2;
        int[] iArr3 = new int[StepAnimationDirection.values().length];
        try {
            iArr3[StepAnimationDirection.NEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr3[StepAnimationDirection.PREVIOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e8) {
        }
        $EnumSwitchMapping$2 = iArr3;
    }
}
