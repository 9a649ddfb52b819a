/*
 * Builds an array, indexed by MaskIdentifier ordinal, once when the class is initialized. It sets
 * DATE, PASSPORT_NUMBER, PASSPORT_ISSUED_BY_CODE and NONE to cases 1 to 4. Any other constant
 * stays 0, and so does a constant whose store fails with the NoSuchFieldError that is caught here.
 */
package app.passport;

import ru.telvoro.passportupdatingv2.presentation.model.MaskIdentifier;

/* Maps MaskIdentifier ordinals to the case numbers used by switches over mask identifiers. */
public abstract class MaskIdentifierSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] ordinals = new int[MaskIdentifier.values().length];
        try {
            ordinals[MaskIdentifier.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MaskIdentifier.PASSPORT_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MaskIdentifier.PASSPORT_ISSUED_BY_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MaskIdentifier.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = ordinals;
    }
}
