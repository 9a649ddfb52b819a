/*
 * Builds two ordinal tables at class load. The first maps InvestorType.Investor to 1 and IIA to 2.
 * The second maps the ghost product Type IIA to 1 and UNKNOWN to 2.
 */
package app.brokerage.mapping;

import ru.telvoro.qualanor.data.network.dto.AggregatedProductsDto;
import ru.telvoro.businessmodel.broker.InvestorType;

// Ordinal-to-branch tables for whens over InvestorType and the ghost product type.
public abstract class InvestorTypeMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by the enum's length so every ordinal has a slot; constants that are not listed
        // read 0.
        int[] investorMapping = new int[InvestorType.values().length];
        try {
            investorMapping[InvestorType.Investor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            investorMapping[InvestorType.IIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = investorMapping;
        // Kept as a separate table because the ordinals of the two enums overlap.
        int[] ghostTypeMapping = new int[AggregatedProductsDto.GhostProductDto.Type.values().length];
        try {
            ghostTypeMapping[AggregatedProductsDto.GhostProductDto.Type.IIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ghostTypeMapping[AggregatedProductsDto.GhostProductDto.Type.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = ghostTypeMapping;
    }
}
