/*
 * Lists the detailed reasons a certificate check can report alongside its basic verdict.
 */
package app.certverify;

public enum ExtendedVerdict2 {
    Unspecified,
    CertificateRevoked,
    FakeCertificate,
    InvalidChain,
    DomainNotMatch,
    InvalidPurpose,
    InvalidTime,
    InvalidStructure,
    SelfSigned
}
