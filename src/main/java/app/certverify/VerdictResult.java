package app.certverify;

import norsavia.core.up_2;

/**
 * Holds both verdicts plus the info record. toString throws NullPointerException if either verdict
 * is null.
 */
public final class VerdictResult {

    public final up_2 info;

    public final ExtendedVerdict2 extendedVerdict;

    public final Verdict2 verdict;

    public VerdictResult(Verdict2 verdict, ExtendedVerdict2 extendedVerdict, up_2 info) {
        this.verdict = verdict;
        this.extendedVerdict = extendedVerdict;
        this.info = info;
    }

    /**
     * Switching on a null type throws NullPointerException. A type with no case returns 0.
     */
    public final long timeFor(VerdictTimeType type) {
        up_2 info = this.info;
        switch (type) {
            case CertGenerateChainTime:
                return info.難經本義;
            case CertCheckByFingerprintTime:
                return info.僅輸入原文;
            case CertCheckByChainTime:
                return info.難經本義卷上;
            default:
                return 0L;
        }
    }

    @Override
    public final String toString() {
        return "verdict: " + this.verdict.toString() + "; extended verdict: " + this.extendedVerdict.toString();
    }
}
