/*
 * Builds two ordinal-to-case tables, one for error screen types and one for error button actions.
 * Each listed constant maps to 1 or 2, and every other ordinal stays 0, which a switch reads as
 * its fallback case. For example, CHAT's ordinal slot holds 2, while an unlisted action's slot
 * holds 0.
 */
package app.openaccount.status;

import ru.telvoro.lanroria.presentation.model.common.CommonErrorModel;
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel;

public abstract class ErrorTypeMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The table is sized from the enum's values at runtime, so a new constant gets a slot that
        // stays 0.
        int[] iArr = new int[ErrorScreenModel.ErrorType.values().length];
        // Catching NoSuchFieldError lets class setup finish even if a constant no longer exists,
        // leaving that case unmapped.
        try {
            iArr[ErrorScreenModel.ErrorType.NEED_UPDATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ErrorScreenModel.ErrorType.NEED_UPDATE_PASSPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        // The button table follows the same rules: BACK_TO_MAIN is 1, CHAT is 2 and all others are
        // 0.
        int[] buttonActions = new int[CommonErrorModel.ButtonModel.ButtonAction.values().length];
        try {
            buttonActions[CommonErrorModel.ButtonModel.ButtonAction.BACK_TO_MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonActions[CommonErrorModel.ButtonModel.ButtonAction.CHAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = buttonActions;
    }
}
