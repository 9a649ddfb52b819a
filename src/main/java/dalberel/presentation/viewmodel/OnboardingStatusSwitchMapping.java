/*
 * Table from Status ordinals to switch case numbers: FORBIDDEN gives 1,
 * FORBIDDEN_DUE_REQUIRED_FIELDS 2, SUCCESS 3, and every other constant 0.
 */
package dalberel.presentation.viewmodel;

import ru.telvoro.dalberel.domain.entity.Status;

public abstract class OnboardingStatusSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Status.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0
        // while the others still fill.
        try {
            iArr[Status.FORBIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Status.FORBIDDEN_DUE_REQUIRED_FIELDS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Status.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
