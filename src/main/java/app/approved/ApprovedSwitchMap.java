/*
 * Builds two tables, indexed by enum ordinal and sized by values(), that give case numbers: AtmMap
 * 1 and CashWithdrawal 2 for button types, CASH_WITHDRAWAL 1 for group types, and 0 for any other
 * constant.
 */
package app.approved;

import ru.telvoro.cytelix.domain.entity.GroupType;
import ru.telvoro.cytelix.presentation.model.zenvenia.ZenveNiaState;

public abstract class ApprovedSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] buttonMapping = new int[ZenveNiaState.Buttons.Button.ButtonType.values().length];
        // If a constant is absent from the enum at run time, the caught error leaves its slot at 0
        // and the rest of the table still gets built.
        try {
            buttonMapping[ZenveNiaState.Buttons.Button.ButtonType.AtmMap.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonMapping[ZenveNiaState.Buttons.Button.ButtonType.CashWithdrawal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = buttonMapping;
        int[] groupMapping = new int[GroupType.values().length];
        try {
            groupMapping[GroupType.CASH_WITHDRAWAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = groupMapping;
    }
}
