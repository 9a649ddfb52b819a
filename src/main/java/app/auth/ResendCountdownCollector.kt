/*
 * Two FlowCollector extensions build resend-button countdown text, one reading strings through a
 * banner scope's resource manager and one through an OTP view model's. Each loop emits, waits a
 * second through DelayHelper, then decrements.
 */
package app.auth

import app.auth.mapping.OtpViewModel
import app.coroutines12.DelayHelper
import app.auth4.SsoStrings
import authentication.AuthenticationStrings
import java.util.concurrent.TimeUnit

/**
 * Countdown emission helpers that emit formatted "minutes:seconds" strings
 * every second until the countdown reaches zero.
 */
internal class ResendCountdownCollector {

    /** [BannerCarouselScope] countdown for SMS resend button. */
    suspend fun kotlinx.coroutines.flow.FlowCollector<String>.collectBannerCountdown(
        scope: BannerCarouselScope,
        durationMs: Long
    ) {
        // The conversion truncates, so 2500 ms yields 2 seconds, and durations under 1000 ms emit
        // nothing.
        var secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(durationMs)

        // Zero is never emitted, so 125 seconds first formats as 2 and 5, and the last emission is
        // 0 and 1.
        while (0 < secondsRemaining) {
            val text = scope.resourceManager.getFormattedString(
                SsoStrings.sso_sms_v2_button_counter_title,
                secondsRemaining / 60,
                secondsRemaining % 60
            )
            emit(text)
            DelayHelper.delay(1000L)
            secondsRemaining--
        }
    }

    /** [OtpViewModel] countdown for OTP resend button. */
    suspend fun kotlinx.coroutines.flow.FlowCollector<String>.collectOtpCountdown(
        viewModel: OtpViewModel,
        initialSeconds: Long
    ) {
        // Unlike the banner variant, the duration already arrives in seconds, and zero or negative
        // values emit nothing.
        var secondsRemaining = initialSeconds

        while (0 < secondsRemaining) {
            val text = viewModel.resourceManager.getFormattedString(
                AuthenticationStrings.authentication_otp_button_counter_title,
                secondsRemaining / 60,
                secondsRemaining % 60
            )
            emit(text)
            DelayHelper.delay(1000L)
            secondsRemaining--
        }
    }
}
