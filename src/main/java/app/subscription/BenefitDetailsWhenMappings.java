/*
 * Builds a lookup from ItemActionTypeEntity ordinals to branch numbers when the class loads.
 * CONNECT_INSURANCE maps to 1, and every other constant keeps 0.
 */
package app.subscription;

import ru.telvoro.galrodex.domain.entity.SubscriptionBenefitDetailsEntity;

// Maps enum ordinals to switch case indices.
public abstract class BenefitDetailsWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SubscriptionBenefitDetailsEntity.ItemActionTypeEntity.values().length];
        // Swallowing NoSuchFieldError means a constant missing at run time leaves its slot at 0
        // instead of failing class loading.
        try {
            mapping[SubscriptionBenefitDetailsEntity.ItemActionTypeEntity.CONNECT_INSURANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
