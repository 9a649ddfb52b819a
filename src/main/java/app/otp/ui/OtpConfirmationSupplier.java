package app.otp.ui;

import com.caverock.androidsvg.d_2;

import kotlin.jvm.functions.Function0;

import otp.confirmation3.OtpConfirmationViewModel2;

import app.sms.otp.OtpSmsRetriever;

import ru.telvoro.otpv2.presentation.ui.fragment.OtpConfirmationFragment;

/**
 * Supplies a value for an OtpConfirmationFragment by index. Index 0 yields the tag from the
 * fragment's OTP configs. Any other index yields a new OtpSmsRetriever built for the fragment with
 * index 4.
 */
public final class OtpConfirmationSupplier implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ OtpConfirmationFragment fragment;

    public /* synthetic */ OtpConfirmationSupplier(OtpConfirmationFragment otpConfirmationFragment, int i) {
        this.index = i;
        this.fragment = otpConfirmationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment.getOtpConfigs().getTag();
            default:
                OtpConfirmationFragment otpConfirmationFragment = this.fragment;
                d_2 confirmParams = OtpConfirmationViewModel2.EMAIL_CONFIRM_PARAMS;
                // A fresh retriever is built on every call; nothing is cached between invocations.
                return new OtpSmsRetriever(otpConfirmationFragment, 4);
        }
    }
}
