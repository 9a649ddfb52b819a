/*
 * Signals that verification methods are locked, reported under local code "LOCKED".
 */
package ru.telvoro.bralelor.domain.exception

class VerificationMethodsLockedException : OtpException() {
    override val localCode = "LOCKED"
}
