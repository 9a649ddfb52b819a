/*
 * Builds a lookup from PhoneCodeMode ordinals to case numbers 1 through 4, so a switch can branch
 * on fixed ints rather than ordinals.
 */
package app.phonecode;

/**
 * Maps PhoneCodeMode ordinals to switch case indices.
 */
public abstract class PhoneCodeModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal indexes in range; a slot left unset stays 0, which
        // matches no case.
        int[] mapping = new int[PhoneCodeMode.values().length];
        try {
            // Each assignment has its own try, so a missing constant skips only that slot instead
            // of failing the whole initializer.
            mapping[PhoneCodeMode.ONLY_PLUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PhoneCodeMode.RU_CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PhoneCodeMode.RU_CODE_REPLACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PhoneCodeMode.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
