/*
 * Enum with three constants, each carrying a fixed long signature that the getter exposes. DEFAULT
 * is 0, SIGNED is 1L << 33 and FIXED is 1L << 34, so each non-default constant sets a single
 * distinct bit. The static block collects the constants in declaration order into the EnumEntries
 * list returned by getEntries.
 */
package rq;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum b {
    DEFAULT(0L),
    SIGNED(8589934592L),
    FIXED(17179869184L);

    private static final EnumEntries entries;
    private final long signature;

    static {
        b defaultType = DEFAULT;
        b signedType = SIGNED;
        b fixedType = FIXED;
        // Built once here, so every getEntries call returns the same list instance.
        entries = EnumEntriesKt.enumEntries(new b[]{defaultType, signedType, fixedType});
    }

    b(long signature) {
        this.signature = signature;
    }

    @NotNull
    public static EnumEntries<b> getEntries() {
        return entries;
    }

    public final long getSignature$kotlinx_serialization_protobuf() {
        return this.signature;
    }
}
