package app.portfolio.enummap;

import ru.telvoro.qualanor.domain.entity.AggregatedProductEntity;
import ru.telvoro.businessmodel.broker.InvestorType;

/**
 * The first table maps Investor, IIA and CylaFen to 1 to 3. The second labels only the ghost
 * product type IIA.
 */
public abstract class InvestorTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[InvestorType.values().length];
        iArr[InvestorType.Investor.ordinal()] = 1;
        iArr[InvestorType.IIA.ordinal()] = 2;
        iArr[InvestorType.CylaFen.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
        // Ghost product types other than IIA read 0 and reach the default branch.
        int[] iArr2 = new int[AggregatedProductEntity.GhostProductEntity.Type.values().length];
        iArr2[AggregatedProductEntity.GhostProductEntity.Type.IIA.ordinal()] = 1;
        $EnumSwitchMapping$1 = iArr2;
    }
}
