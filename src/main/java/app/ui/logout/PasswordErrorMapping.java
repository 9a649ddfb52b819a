/*
 * Maps PasswordErrorType ordinals to case numbers 1 to 6 in the order SYMBOLS, LETTERS, SPACES,
 * DIGIT, LOWER_UPPER, DO_NOT_MATCH; a constant not listed keeps 0.
 */
package app.ui.logout;

import ru.telvoro.businessmodel.authentication.password.PasswordErrorType;

public abstract class PasswordErrorMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing by values().length gives every ordinal a slot; each try leaves only its own slot
        // at 0 if that constant is absent at run time, and the remaining ones are still filled.
        int[] iArr = new int[PasswordErrorType.values().length];
        try {
            iArr[PasswordErrorType.SYMBOLS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PasswordErrorType.LETTERS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PasswordErrorType.SPACES.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[PasswordErrorType.DIGIT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[PasswordErrorType.LOWER_UPPER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[PasswordErrorType.DO_NOT_MATCH.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
