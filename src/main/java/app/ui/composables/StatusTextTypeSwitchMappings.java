/*
 * Maps the StatusColorType and TextType enums to small case numbers by ordinal, Error and BULLET
 * to 1 and Default and PLAIN to 2, so a switch can branch on the array entry; any other constant
 * keeps the default 0.
 */
package app.ui.composables;

import ru.telvoro.fenlelio.domain.entity.TextType;
import ru.telvoro.fenlelio.presentation.model.StatusModel;

public abstract class StatusTextTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[StatusModel.StatusColorType.values().length];
        // Each store catches NoSuchFieldError, so the table still builds if that constant is
        // missing from the enum at run time.
        try {
            iArr[StatusModel.StatusColorType.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[StatusModel.StatusColorType.Default.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[TextType.values().length];
        try {
            iArr2[TextType.BULLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[TextType.PLAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
