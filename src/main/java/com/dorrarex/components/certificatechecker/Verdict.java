package com.dorrarex.components.certificatechecker;

import com.dorrarex.components.utils.annotations.NotObfuscated;

/**
 * Overall verdict of the certificate checker. CheckResult builds it from the native ordinal, so
 * the declaration order is part of that contract.
 */
@NotObfuscated
public enum Verdict {
    Trusted,
    Untrusted,
    Unknown
}
