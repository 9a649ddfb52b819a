/*
 * Maps PasswordRuleName ordinals to case numbers: SYMBOLS 1, LOWER_UPPER 2, DIGIT 3, with any
 * other constant, or one absent at run time, left at 0. DIGIT is 3 here but 4 in
 * PasswordErrorMapping, as the tables are separate.
 */
package app.ui.logout;

import ru.telvoro.businessmodel.authentication.password.PasswordRuleName;

public abstract class PasswordRuleMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PasswordRuleName.values().length];
        try {
            iArr[PasswordRuleName.SYMBOLS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PasswordRuleName.LOWER_UPPER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PasswordRuleName.DIGIT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
