/*
 * Signals that no verification code was sent, reported under local code "CODE_NOT_SENT".
 */
package ru.telvoro.bralelor.domain.exception

class VerificationCodeHasNotBeenSentException : OtpException() {
    override val localCode = "CODE_NOT_SENT"
}
