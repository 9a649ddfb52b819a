/*
 * Two case-number tables are filled once at class load. Button.Style ordinals map Accent, Ghost
 * and Outline to 1, 2 and 3. ButtonState ordinals map Button, Loading and Done to 1, 2 and 3. A
 * switch reads table[value.ordinal()], and a constant absent at run time leaves its slot at 0.
 */
package ui.textitem;

import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button;

public abstract class ButtonStyleSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[Button.Style.values().length];
        try {
            iArr[Button.Style.Accent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Button.Style.Ghost.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[Button.Style.Outline.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = iArr;
        // The length comes from ButtonState.values(), so a state not listed below reads 0 and
        // matches no case.
        int[] iArr2 = new int[ButtonState.values().length];
        try {
            iArr2[ButtonState.Button.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr2[ButtonState.Loading.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[ButtonState.Done.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
