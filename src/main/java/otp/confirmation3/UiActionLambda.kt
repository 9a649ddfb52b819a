/*
 * Packs several small UI callbacks into one zero-argument function object. Subtype picks the
 * branch, and each branch casts the three untyped arguments to the types it needs, so a wrong
 * argument type throws ClassCastException when the object is invoked. Subtype 0 builds an initial
 * OTP code input model and 1 selects an account in a picker. Subtype 2 records a timestamp and a
 * flag, then calls a callback, and 3 clears focus and sends a SetLimit continue event. Any other
 * value builds a bundle from an HTTP request.
 */
package otp.confirmation3

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.otp.OtpStrings
import com.caverock.androidsvg.d_2
import http.BannerCarouselScope
import http.HttpRequest
import http.HttpRequestFactory
import kotlin.time.Duration
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentEntity
import ru.telvoro.meldalia.presentation.model.regular.RegularAccountsPickerModel
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitEvent
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.presentation.model.inputs.OtpCodeConfirmationInputModel

class UiActionLambda(private val arg1: Any?, private val arg2: Any?, private val arg3: Any?, private val subtype: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when(subtype) {
            0 -> {
                val arg1Cast = arg1  as ResourceManager
                val arg2Cast = arg2 as d_2
                val arg3Cast = arg3 as OtpInformationEntity
                // Starts with an empty code, a zero timer and loading off; the message text is
                // resolved from arg2's c, and the raw message is copied from its b.
                OtpCodeConfirmationInputModel(
                    otpType =         arg3Cast.otpType,
                    code =            "",
                    timerValue =      Duration.ZERO,
                    message =         arg1Cast.getString(arg2Cast.c),
                    rawMessage =      arg2Cast.b,
                    resendCodeTitle = arg1Cast.getString(OtpStrings.otpv2_resend_code),
                    isLoading =       false
                )
            }
            1 -> {
                val arg1Cast = arg1 as RegularAccountsPickerModel
                val arg2Cast = arg2 as RegularReplenishmentEntity.AvailableAccountEntity
                val arg3Cast = arg3 as MutableState<RegularReplenishmentEntity.AvailableAccountEntity?>

                // first throws NoSuchElementException when no available account has the clicked
                // account's id; a match is written into arg3, so the state holds the entry taken
                // from the model's own list.
                arg1Cast.availableAccounts.first { it.id == arg2Cast.id }.let {
                    arg3Cast.value = it
                }
            }
            2 -> {
                val arg1Cast = arg1 as () -> Unit
                val arg2Cast = arg2 as MutableLongState
                val arg3Cast = arg3 as MutableState<Boolean>

                // The timestamp and the flag are set before arg1 runs, so the callback sees both
                // already updated.
                arg2Cast.I(System.currentTimeMillis())
                arg3Cast.value = true
                arg1Cast()
            }
            3 -> {
                val arg1Cast = arg1 as FocusManager
                val arg2Cast = arg2 as (SetLimitEvent) -> Unit
                val arg3Cast = arg3 as SetLimitState

                // Focus is cleared without forcing before the continue event carries the amount
                // from the current state.
                arg1Cast.clearFocus(false)
                arg2Cast(SetLimitEvent.ContinueClick(arg3Cast.amount))
            }
            else -> {
                val arg1Cast = arg1  as HttpRequestFactory
                val arg2Cast = arg2 as BannerCarouselScope
                val arg3Cast = arg3 as HttpRequest

                // Reached for every subtype other than 0 to 3; the !! throws NullPointerException
                // if the factory has no bundleFactory.
                arg1Cast.bundleFactory!!.createBundle(
                    destinationClassName = arg3Cast.header.url,
                    list = arg2Cast.items()
                )
            }
        }
    }

}
