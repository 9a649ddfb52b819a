/*
 * Forwards one untyped callback argument to onEvent, choosing the cast and any event wrapper by
 * the integer kind fixed at construction. Most kinds call onEvent and return Unit. Kinds 0 and 19
 * return the callback's own result, cast to a tab style or a String. Kind 25 resolves a
 * SizeTransform for an animated navigation transition. Any kind outside 0–28 is treated as an
 * offer click.
 */
package app.screens9

import accountsettings.CodeWordChanged
import accountsettings.EmailChanged
import accountsettings.UseCodeWordSwitchClicked
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import ru.telvoro.fenvirix.presentation.event.StatusButtonClickEvent
import app.auth.events.CardValueChanged
import app.auth.events.CodeNumEnteredEvent
import app.auth.events.CodeWordValueChanged
import app.auth.events.EmailValueChanged
import app.auth.events.LoginChanged
import app.auth.events.NfcStateRefreshEvent
import app.auth.events.PasswordInputChanged
import app.auth.events.PasswordValueChanged
import app.auth.events.PhoneValueChanged
import app.auth.events.RepeatPasswordValueChanged
import app.swipe.math.UnsignedInt
import androidx.compose.ui.text.input.TextFieldValue
import app.navigation15.l_2
import app.navigation15.x_2
import ru.telvoro.quabebex.presentation.model.QuabeBexEvent
import ru.telvoro.quabebex.presentation.model.OfferModel
import ru.telvoro.otpv2.presentation.model.OtpConfirmationEvent
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel
import ru.telvoro.privilege.presentation.model.BannerModel
import ru.telvoro.privilege.presentation.model.PayrollTariffViewEvent
import ru.telvoro.privilege.presentation.model.GalreRoEvent
import ru.telvoro.privilege.presentation.model.commission.CommissionEvent
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonEvent
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonState
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailEvent
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabStyle
import subscriptions.presentation.ClickSbpLinkEvent
import t7.f_2
import t7.h_2

/**
 * Single-argument callback that forwards its argument to [onEvent], wrapped or converted
 * according to [kind].
 */
class EventMapper(
    val kind: Int,
    val onEvent: ((Any?) -> Any?)?,
) : (Any?) -> Any? {

    /**
     * Every branch except 25 uses onEvent!!, so a null callback throws for those kinds; an
     * argument of the wrong type throws ClassCastException at the cast before onEvent is reached.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Turns a tab position into its style by calling onEvent, so for this kind the callback
        // must return a ViennaIconTabStyle or the cast fails.
        0 -> onEvent!!(p0 as Int) as ViennaIconTabStyle
        // Unit.also runs the forwarding call and drops its result, so the mapper returns Unit
        // whatever onEvent returns.
        1 -> Unit.also { onEvent!!(p0 as Boolean) }
        2 -> Unit.also { onEvent!!(CommissionEvent.MonthSelected(p0 as Int)) }
        3 -> Unit.also { onEvent!!(PayrollTariffViewEvent.FreeConditionDetailsClicked(p0 as FreePremiumConditionModel)) }
        4 -> Unit.also { onEvent!!(GalreRoEvent.BannerClick(p0 as BannerModel)) }
        5 -> Unit.also { onEvent!!(GalreRoEvent.DigestClick(p0 as Int)) }
        // Only the id of the checked reason model is forwarded, not the model itself.
        6 -> Unit.also { onEvent!!(BlockReasonEvent.ReasonChecked((p0 as BlockReasonState.WelviTroReasonModel).id)) }
        7 -> Unit.also { onEvent!!(CardValueChanged(p0 as String)) }
        8 -> Unit.also { onEvent!!(p0 as String) }
        9 -> Unit.also { onEvent!!(CodeWordValueChanged(p0 as String)) }
        10 -> Unit.also { onEvent!!(CodeNumEnteredEvent(p0 as Int)) }
        11 -> Unit.also { onEvent!!(LoginChanged(p0 as String)) }
        12 -> Unit.also { onEvent!!(EmailValueChanged(p0 as String)) }
        13 -> Unit.also { onEvent!!(PasswordInputChanged(p0 as String)) }
        // Only the text of the TextFieldValue is forwarded; its selection and composition range
        // are dropped.
        14 -> Unit.also { onEvent!!(PhoneValueChanged((p0 as TextFieldValue).text)) }
        15 -> Unit.also { onEvent!!(NfcStateRefreshEvent(p0 as Boolean)) }
        16 -> Unit.also { onEvent!!(PasswordValueChanged(p0 as String)) }
        17 -> Unit.also { onEvent!!(RepeatPasswordValueChanged(p0 as String)) }
        18 -> Unit.also { onEvent!!(StatusButtonClickEvent(p0 as String)) }
        // Like kind 0, returns the callback's result instead of Unit, here required to be a
        // String.
        19 -> onEvent!!(p0 as Int) as String
        20 -> Unit.also { onEvent!!(p0 as Int) }
        21 -> Unit.also { onEvent!!(ClickSbpLinkEvent(p0 as String)) }
        22 -> Unit.also { onEvent!!(UseCodeWordSwitchClicked(p0 as Boolean)) }
        23 -> Unit.also { onEvent!!(CodeWordChanged(p0 as String)) }
        24 -> Unit.also { onEvent!!(EmailChanged(p0 as String)) }
        25 -> {
            val scope = p0 as AnimatedContentTransitionScope<*>
            // The value from scope.e() must be an l_2 whose p is an h_2, or these casts throw.
            // This branch tolerates a null onEvent because it is only consulted after the
            // destination lookup, and the whole result may be null.
            val destination = (scope.e() as l_2).p as h_2
            // First size transform supplied by an enclosing graph of the target destination,
            // otherwise the fallback callback, if any.
            x_2.b(destination).firstNotNullOfOrNull { entry ->
                if (entry !is h_2 && entry is f_2) entry.A?.invoke(scope) as SizeTransform? else null
            } ?: onEvent?.invoke(scope) as SizeTransform?
        }
        26 -> Unit.also { onEvent!!(OtpConfirmationEvent.CodeChanged(p0 as String)) }
        27 -> Unit.also {
            onEvent!!(ClientDetailEvent.ZenveNiaClickEvent(p0 as String))
        }
        // Keeps the low 32 bits of packedValue and narrows them to Int, so unsigned values above
        // Int.MAX_VALUE arrive negative; e.g. packed 0xFFFFFFFF is forwarded as -1.
        28 -> Unit.also {
            onEvent!!(((p0 as UnsignedInt).packedValue and 0xffffffffL).toInt())
        }
        else -> Unit.also { onEvent!!(QuabeBexEvent.OnOfferClick(p0 as OfferModel)) }
    }
}
