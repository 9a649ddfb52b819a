/*
 * Builds a table once, at class load, from ErrorScreenModel.ErrorType ordinals to the fixed
 * numbers 1 through 10. Code can then branch on those numbers instead of on ordinals, which shift
 * if the enum's constants are reordered.
 */
package errortype;

import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel;

public abstract class ErrorTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's current constant count, so every ordinal is a valid
        // index. Constants not listed below keep the default 0.
        int[] mapping = new int[ErrorScreenModel.ErrorType.values().length];
        try {
            // Each assignment has its own NoSuchFieldError guard, so a constant that is absent at
            // run time leaves only its own entry at 0. For example, without NEED_UPDATE,
            // NEED_UPDATE_PASSPORT still maps to 8.
            mapping[ErrorScreenModel.ErrorType.WHITELIST_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ErrorScreenModel.ErrorType.ENTITY_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ErrorScreenModel.ErrorType.RBPAO_CLIENT_NOT_FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ErrorScreenModel.ErrorType.USER_ALREADY_REGISTERED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ErrorScreenModel.ErrorType.RBPAO_UNKNOWN_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ErrorScreenModel.ErrorType.UNKNOWN_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ErrorScreenModel.ErrorType.NEED_UPDATE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ErrorScreenModel.ErrorType.NEED_UPDATE_PASSPORT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ErrorScreenModel.ErrorType.COMPLIANCE_ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ErrorScreenModel.ErrorType.DEFAULT.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
