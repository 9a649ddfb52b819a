/*
 * Implements OtpInterceptionApi and declares no members of its own.
 */
package app.otp;

import ru.telvoro.otpv2.OtpInterceptionApi;

public final class OtpInterceptionApiStub implements OtpInterceptionApi {
}
