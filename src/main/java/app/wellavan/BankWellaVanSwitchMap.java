/*
 * Maps BankWellaVanStrategy ordinals to case numbers 1 and 2 for switch dispatch.
 */
package app.wellavan;

import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy;

/**
 * Maps {@link BankWellaVanStrategy} ordinals to switch case numbers.
 */
public abstract class BankWellaVanSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BankWellaVanStrategy.values().length];
        // If a constant is missing at runtime, the error is swallowed and its slot stays 0.
        try {
            mapping[BankWellaVanStrategy.PAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BankWellaVanStrategy.FULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
