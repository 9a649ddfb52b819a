/*
 * Supplies the interception API as a new OtpInterceptionApiStub on every call; the component holds
 * no state and takes no dependencies.
 */
package app.otp.di;

import app.otp.OtpInterceptionApiStub;

import ru.telvoro.otpv2.OtpInterceptionApi;
import ru.telvoro.otpv2.di.OtpInterceptionComponent;
import ru.telvoro.otpv2.di.OtpInterceptionModule;

public final class OtpInterceptionComponentImpl implements OtpInterceptionComponent, OtpInterceptionModule {

    public OtpInterceptionComponentImpl() {
    }

    @Override
    public final OtpInterceptionApi provideOtpInterceptionApi() {
        return new OtpInterceptionApiStub();
    }
}
