/*
 * Maps each ArchAbi constant's ordinal to a fixed case number from 1 to 5, so a switch can index
 * this table instead of depending on ordinal order. A constant that is missing at run time throws
 * NoSuchFieldError, which is caught, so its slot keeps the default of zero.
 */
package norsavia.core;

import com.norsavia.shared.Architecture$ArchAbi;

public abstract class ArchAbiSwitchMap2 {
    /**
     * Sized from the enum's current constant count so every ordinal indexes in bounds; unmatched
     * slots hold 0.
     */
    public static final int[] $SwitchMap$com$norsavia$shared$Architecture$ArchAbi = new int[Architecture$ArchAbi.values().length];

    static {
        try {
            $SwitchMap$com$norsavia$shared$Architecture$ArchAbi[Architecture$ArchAbi.Arm.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$norsavia$shared$Architecture$ArchAbi[Architecture$ArchAbi.Armv7.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$norsavia$shared$Architecture$ArchAbi[Architecture$ArchAbi.Arm64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$norsavia$shared$Architecture$ArchAbi[Architecture$ArchAbi.X86.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$norsavia$shared$Architecture$ArchAbi[Architecture$ArchAbi.X64.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
