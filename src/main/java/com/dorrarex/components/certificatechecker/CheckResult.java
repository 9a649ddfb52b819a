package com.dorrarex.components.certificatechecker;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import norsavia.core.LongPair;

/**
 * Class that holds all information, related to object that was checked by Certificate Checker.
 */
@NotObfuscated
public final class CheckResult {

    private final Verdict          verdict;
    private final ExtendedVerdict   extendedVerdict;
    private final int                   extendedCode;
    private final LongPair     telemetry;

    /**
     * The ints are enum ordinals, so enum order is part of the contract with every caller passing
     * ints. An out-of-range value throws ArrayIndexOutOfBoundsException.
     */
    public CheckResult(int verdict, int extendedVerdict, int extendedCode) {
        this(verdict, extendedVerdict, extendedCode, 0, 0);
    }

    public CheckResult(int verdict, int extendedVerdict, int extendedCode, long position, long size) {
        this.verdict = Verdict.values()[verdict];
        this.extendedVerdict = ExtendedVerdict.values()[extendedVerdict];
        this.extendedCode = extendedCode;
        // The fields are final, but telemetry is a shared, mutable object; checkUrl overwrites its
        // position after construction.
        this.telemetry = new LongPair(position, size);
    }

    public int getExtendedCode() {
        return extendedCode;
    }

    public ExtendedVerdict getExtendedVerdict() {
        return extendedVerdict;
    }

    public LongPair getTelemetry() {
        return telemetry;
    }

    public Verdict getVerdict() {
        return verdict;
    }

    @Override
    public String toString() {
        return new StringBuilder(100)
                .append("[Verdict = ").append(verdict)
                .append(", ExtendedVerdict =").append(extendedVerdict)
                .append(", ExtCode = ").append(extendedCode)
                .append(']')
                .toString();
    }
}
