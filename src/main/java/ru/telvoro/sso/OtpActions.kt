/*
 * Validates an OTP string and returns a string result rather than a Boolean.
 */
package ru.telvoro.sso

interface OtpActions {
    fun validateOtp(otp: String): String
}
