/*
 * Maps an OTP string to an encoded string in one call.
 */
package ru.telvoro.authentication

interface OtpActions {

    fun encodeOtp(otp: String): String
}
