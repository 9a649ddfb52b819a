/*
 * Bundles a certificate check's basic verdict, its detailed reason and a LongPair of three timing
 * values. timeFor picks one timing value by VerdictTimeType, and toString prints both verdicts.
 */
package app.certverify;

import norsavia.core.LongPair;

public final class VerdictResult {

    public final LongPair info;

    public final ExtendedVerdict2 extendedVerdict;

    public final Verdict2 verdict;

    public VerdictResult(Verdict2 verdict, ExtendedVerdict2 extendedVerdict, LongPair info) {
        this.verdict = verdict;
        this.extendedVerdict = extendedVerdict;
        this.info = info;
    }

    /**
     * Maps each time type to one LongPair field: chain generation to start, fingerprint check to
     * end, chain check to position. A null type throws from the switch.
     */
    public final long timeFor(VerdictTimeType type) {
        LongPair info = this.info;
        switch (type) {
            case CertGenerateChainTime:
                return info.start;
            case CertCheckByFingerprintTime:
                return info.end;
            case CertCheckByChainTime:
                return info.position;
            default:
                return 0L;
        }
    }

    @Override
    public final String toString() {
        return "verdict: " + this.verdict.toString() + "; extended verdict: " + this.extendedVerdict.toString();
    }
}
