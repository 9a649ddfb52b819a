/*
 * Maps ActionType ordinals to case numbers: Phone gets 1 and all other constants stay 0, and a
 * missing Phone constant is caught, which leaves every slot 0.
 */
package app.insurance.retail;

import ru.telvoro.insurancepolicy.domain.entity.InsurerContactsEntity;

public abstract class ActionTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InsurerContactsEntity.Contact.ActionType.values().length];
        try {
            mapping[InsurerContactsEntity.Contact.ActionType.Phone.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
