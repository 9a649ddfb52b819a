package app.solvatro;

import ru.telvoro.evrilio.domain.entity.accountstate.AccountProblemType;

/**
 * Maps each problem type to the branch index a switch expects. Types not listed keep 0.
 */
public abstract class AccountProblemSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each problem type's ordinal to its branch index in a when-expression.
    static {
        int[] mapping = new int[AccountProblemType.values().length];
        try {
            // If a constant is missing at runtime, the error is ignored and its slot stays 0, so
            // it matches no branch.
            mapping[AccountProblemType.BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountProblemType.CONFIRM_USER_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
