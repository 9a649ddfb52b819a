/*
 * Builds a lookup from each FundListItemType ordinal to a switch case number: FundWithAccounts 1,
 * FundWithoutAccounts 2, SectionTitle 3, and 0 for any other constant.
 */
package app.fund;

import ru.telvoro.ixveren.presentation.model.FundListItemType;

public abstract class FundListItemSwitchMapping {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FundListItemType.values().length];
        iArr[FundListItemType.FundWithAccounts.ordinal()] = 1;
        iArr[FundListItemType.FundWithoutAccounts.ordinal()] = 2;
        iArr[FundListItemType.SectionTitle.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
