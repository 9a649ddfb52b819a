/*
 * Builds a table indexed by ItemActionTypeEntity ordinal that gives CONNECT_INSURANCE, PDF, LINK
 * and NONE the case numbers 1 to 4, so a switch can branch on ints; any other constant stays 0.
 */
package app.subscription.mappers;

import ru.telvoro.galrodex.domain.entity.SubscriptionBenefitDetailsEntity;

public abstract class ItemActionTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SubscriptionBenefitDetailsEntity.ItemActionTypeEntity.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[SubscriptionBenefitDetailsEntity.ItemActionTypeEntity.CONNECT_INSURANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionBenefitDetailsEntity.ItemActionTypeEntity.PDF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionBenefitDetailsEntity.ItemActionTypeEntity.LINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionBenefitDetailsEntity.ItemActionTypeEntity.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
