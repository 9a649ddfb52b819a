/*
 * Signals a wrong verification code, reported under local code "WRONG_CODE".
 */
package ru.telvoro.bralelor.domain.exception

class VerificationCodeIncorrectException : OtpException() {
    override val localCode = "WRONG_CODE"
}
