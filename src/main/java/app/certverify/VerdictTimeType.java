/*
 * Names the three timings that VerdictResult.timeFor can read from its LongPair.
 */
package app.certverify;

public enum VerdictTimeType {
    CertGenerateChainTime,
    CertCheckByFingerprintTime,
    CertCheckByChainTime
}
