package com.dorrarex.components.certificatechecker;

import com.dorrarex.components.utils.annotations.NotObfuscated;

/**
 * Reason behind the checker's verdict. CheckResult builds it from the native ordinal, so the
 * declaration order is part of that contract.
 */
@NotObfuscated
public enum ExtendedVerdict {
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
