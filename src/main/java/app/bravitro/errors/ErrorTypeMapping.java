/*
 * Builds a table once, at class load, from DrBusinessError.Type ordinals to switch case numbers:
 * PROCESSING maps to 1, SERVICE_ERROR to 2, BUSINESS_ERROR to 3, and every other type to 0.
 */
package app.bravitro.errors;

import ru.telvoro.jalvavan.presentation.model.DrBusinessError;

public abstract class ErrorTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DrBusinessError.Type.values().length];
        // Each NoSuchFieldError is caught, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[DrBusinessError.Type.PROCESSING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DrBusinessError.Type.SERVICE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DrBusinessError.Type.BUSINESS_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
