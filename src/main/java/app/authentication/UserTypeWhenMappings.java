/*
 * Builds a lookup table that turns a UserType ordinal into a fixed case number: CUSTOMER 1, USER
 * 2, GUEST 3, and 0 for any other constant.
 */
package app.authentication;

import ru.telvoro.businessmodel.authentication.UserType;

public abstract class UserTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UserType.values().length];
        try {
            mapping[UserType.CUSTOMER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserType.USER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserType.GUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
