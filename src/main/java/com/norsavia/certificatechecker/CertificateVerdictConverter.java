/*
 * Converts a certificate-check result from the checker component's enums into the app's
 * VerdictResult, mapping each verdict and extended verdict to the constant of the same name and
 * passing the telemetry through unchanged. The constructor builds a CertificateChecker bound to
 * the service locator's native handle and gives it a 60-second timeout. convertResult is static
 * and needs no instance.
 */
package com.norsavia.certificatechecker;

import com.dorrarex.components.certificatechecker.CertificateChecker;
import com.dorrarex.components.certificatechecker.CheckResult;
import com.dorrarex.components.certificatechecker.ExtendedVerdict;
import com.dorrarex.components.certificatechecker.Verdict;
import com.evvania.ksn.locator.ServiceLocator;

import java.util.concurrent.TimeUnit;

import app.certverify.ExtendedVerdict2;
import app.certverify.Verdict2;
import app.certverify.VerdictResult;

public final class CertificateVerdictConverter {

    /**
     * TimeUnit.SECONDS.toMillis(60) yields 60000L, so the cast to int loses nothing.
     */
    public static final int TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(60);

    public final CertificateChecker checker;

    public CertificateVerdictConverter() {
        checker = new CertificateChecker(ServiceLocator.getInstance().nativeHandle);
        // Set once, right after construction, so every check made through this instance uses the
        // 60000 ms limit.
        checker.timeoutMillis = TIMEOUT_MILLIS;
    }

    /**
     * The verdict and the extended verdict are mapped in two independent steps. Any constant
     * without a case here throws IllegalArgumentException rather than falling back to a default,
     * so each constant added to either checker enum needs a matching case. A null enum makes the
     * switch itself throw NullPointerException.
     */
    public static VerdictResult convertResult(CheckResult cr) {
        final Verdict checkerVerdict = cr.getVerdict();
        final Verdict2 verdict;
        switch (checkerVerdict) {
            case Trusted:
                verdict = Verdict2.Trusted;
                break;
            case Untrusted:
                verdict = Verdict2.Untrusted;
                break;
            case Unknown:
                verdict = Verdict2.Unknown;
                break;
            default:
                throw new IllegalArgumentException("Unsupported Verdict type: " + checkerVerdict);
        }

        // Runs only after the first mapping succeeds, so an unsupported verdict is reported before
        // the extended verdict is examined.
        final ExtendedVerdict checkerExtendedVerdict = cr.getExtendedVerdict();
        final ExtendedVerdict2 extendedVerdict;
        switch (checkerExtendedVerdict) {
            case Unspecified:
                extendedVerdict = ExtendedVerdict2.Unspecified;
                break;
            case CertificateRevoked:
                extendedVerdict = ExtendedVerdict2.CertificateRevoked;
                break;
            case FakeCertificate:
                extendedVerdict = ExtendedVerdict2.FakeCertificate;
                break;
            case InvalidChain:
                extendedVerdict = ExtendedVerdict2.InvalidChain;
                break;
            case DomainNotMatch:
                extendedVerdict = ExtendedVerdict2.DomainNotMatch;
                break;
            case InvalidPurpose:
                extendedVerdict = ExtendedVerdict2.InvalidPurpose;
                break;
            case InvalidTime:
                extendedVerdict = ExtendedVerdict2.InvalidTime;
                break;
            case InvalidStructure:
                extendedVerdict = ExtendedVerdict2.InvalidStructure;
                break;
            case SelfSigned:
                extendedVerdict = ExtendedVerdict2.SelfSigned;
                break;
            default:
                throw new IllegalArgumentException("Unsupported ExtendedVerdict type: " + checkerExtendedVerdict);
        }

        // Telemetry is taken from the same CheckResult and passed on exactly as returned.
        return new VerdictResult(verdict, extendedVerdict, cr.getTelemetry());
    }
}
