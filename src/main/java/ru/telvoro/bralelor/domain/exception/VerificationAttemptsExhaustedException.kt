/*
 * Signals that no verification attempts remain, reported under local code "NO_ATTEMPTS".
 */
package ru.telvoro.bralelor.domain.exception

class VerificationAttemptsExhaustedException : OtpException() {
    override val localCode = "NO_ATTEMPTS"
}
