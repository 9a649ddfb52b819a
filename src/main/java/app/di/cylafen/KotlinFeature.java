/*
 * Enum of feature switches, each with a default flag and a BitSet whose only set bit sits at the
 * feature's ordinal. In the declarations shown, every default is false. The bit sets let several
 * features be combined or tested by bit operations.
 */
package app.di.cylafen;

import java.util.BitSet;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public enum KotlinFeature {
    NullToEmptyCollection(false),
    NullToEmptyMap(false),
    NullIsSameAsDefault(false),
    SingletonSupport(false),
    StrictNullChecks(false),
    KotlinPropertyNameAsImplicitName(false),
    UseJavaDurationConversion(false);
    
    @NotNull
    public static final AccessViaEmailCall Companion = new AccessViaEmailCall();
    @NotNull
    private final BitSet bitSet;
    private final boolean enabledByDefault;

    private KotlinFeature(boolean enabledByDefault) {
        this.enabledByDefault = enabledByDefault;
        // Example: SingletonSupport has ordinal 3, so bits starts at 8.
        int bits = 1 << ordinal();
        Lazy lazy = AccountPositionAction.lazyHolder;
        int index = 0;
        BitSet bitSet = new BitSet(32);
        // Each feature owns the single bit at its ordinal
        while (bits != 0) {
            // For 8, the loop sees 8, 4, 2 and 1 at indexes 0 to 3. Only the last value is odd, so
            // only bit 3 is set.
            if (bits % 2 != 0) {
                bitSet.set(index);
            }
            index++;
            bits >>= 1;
        }
        this.bitSet = bitSet;
    }

    @NotNull
    public final BitSet getBitSet$jackson_module_kotlin() {
        return this.bitSet;
    }

    public final boolean getEnabledByDefault$jackson_module_kotlin() {
        return this.enabledByDefault;
    }
}
