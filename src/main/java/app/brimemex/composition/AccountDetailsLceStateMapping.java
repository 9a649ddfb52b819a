/*
 * Maps each AccountDetailsLceState ordinal to a switch case number: LOADING 1, ERROR 2 and CONTENT
 * 3, while any other constant stays 0. A constant missing at run time throws NoSuchFieldError,
 * which is caught, so its slot also stays 0.
 */
package app.brimemex.composition;

import ru.telvoro.brimemex.presentation.model.AccountDetailsLceState;

public abstract class AccountDetailsLceStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AccountDetailsLceState.values().length];
        try {
            mapping[AccountDetailsLceState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountDetailsLceState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountDetailsLceState.CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
