/*
 * Adapts one-argument callbacks from many screens to a single function type. The integer kind
 * chosen at construction picks a branch in invoke. That branch either builds an object from the
 * value (a sheet or drawer state, or a configured WebView) or wraps the value into a screen event
 * and hands it to the stored callback. Kind 1 nests a second instance of kind 2, so Uris reported
 * by its web client reach the same callback. Forwarding branches return Unit and drop whatever the
 * callback returns.
 */
package app.map.sheet

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.ui.text.input.TextFieldValue

import ru.telvoro.authsettings.presentation.event.SettingClickEvent
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.CardSide
import ru.telvoro.core.Mediator
import ru.telvoro.zalvinix.presentation.model.esia.BraviTroEsiaEvent
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetEvent
import ru.telvoro.mirovan.presentation.model.MiroVanStatusEvent
import ru.telvoro.mirovan.presentation.model.MiroVanStatusState
import ru.telvoro.prideno.presentation.model.transfer.TransferViewEvent
import ru.telvoro.productrenamev2.presentation.model.GalviTraEvent
import ru.telvoro.eldalin.presentation.model.EldaLinEvent
import ru.telvoro.zenlator.presentation.model.ChartModel
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountEvent
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.CardSide as CardDetailsCardSide
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.CardSide as CreditCardSide

import app.account.events.EnterCurrentPasswordInput
import app.account.events.EnterNewPasswordEvent
import app.account.events.EnterNewPasswordInput
import app.account.events.EnterRepeatNewPasswordEvent
import app.account.events.EnterRepeatNewPasswordInput
import app.account.events.LoginInput
import app.account.events.PasswordInput
import esia.redirect.UrlChangeWebViewClient
import app.keyboard.KeyFinder
import app.keyboard.KeyboardKey
import app.prirelix.amount.AmountChanged
import app.prirelix.amount.KeyboardDoneClick
import app.tordefen.mapping.fromTordeFenAuthSettingClickEvent
import app.textinput.TextInputChanged

/**
 * Shared callback adapter: [kind] selects which value conversion is applied before
 * the result is passed to [callback].
 */
class EventMapper(
    private val kind: Int,
    private val callback: Function1<Any?, Any?>?
) : (Any?) -> Any? {

    /**
     * Defaults kind to 0, so an instance built this way turns a SheetValue into an AnimatedSpec
     * that uses the callback as its confirm function.
     */
    constructor(callback: Function1<Any?, Any?>?) : this(0, callback)

    /**
     * Kind comes last here, while callback comes first; the branch taken in invoke depends only on
     * kind, exactly as with the primary constructor.
     */
    constructor(callback: Function1<Any?, Any?>?, mediator: Mediator, kind: Int) : this(kind, callback)

    /**
     * Casts of callback to typed function types cannot be checked at run time because of erasure.
     * A callback with a wrong parameter type therefore fails only when the built state object
     * calls it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each branch first casts value to the type it expects, so a mismatched value throws
        // ClassCastException. Branches that use callback!! throw NullPointerException when
        // callback is null; kind 21 is the one exception.
        return when (kind) {
            0 -> AnimatedSpec(
                value as SheetValue,
                AnimationSpec2,
                callback as (SheetValue) -> Boolean
            )

            1 -> {
                // A new WebView is created on every call, so each invocation yields a separate
                // view tied to the given Context.
                val context = value as Context
                val view = WebView(context)
                // The view fills its parent in both directions.
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val settings: WebSettings = view.settings
                settings.javaScriptEnabled = true
                // Pinch zoom stays available while the on-screen zoom buttons are hidden by the
                // next line.
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                settings.domStorageEnabled = true
                // A fresh mapper of kind 2 wraps the same callback, so any Uri the client passes
                // to it arrives as BraviTroEsiaEvent.RedirectUrlEvent.
                view.webViewClient = UrlChangeWebViewClient(EventMapper(2, callback))
                view
            }

            2 -> {
                callback!!.invoke(BraviTroEsiaEvent.RedirectUrlEvent(value as Uri))
                Unit
            }

            3 -> {
                callback!!.invoke(TextInputChanged(value as String))
                Unit
            }

            4 -> {
                callback!!.invoke(AmountChanged(value as String))
                Unit
            }

            5 -> {
                // The cast only checks the type. The scope itself is not forwarded, and the same
                // KeyboardDoneClick object is sent each time.
                value as KeyboardActionScope
                callback!!.invoke(KeyboardDoneClick)
                Unit
            }

            6 -> {
                callback!!.invoke(AboutAmountEvent.FromPaymentChanged(value as Boolean))
                Unit
            }

            7 -> {
                callback!!.invoke(AboutAmountEvent.SelectedCurrencyClick(value as Currency))
                Unit
            }

            8 -> {
                callback!!.invoke(LoginInput(value as String))
                Unit
            }

            9 -> {
                callback!!.invoke(PasswordInput(value as String))
                Unit
            }

            10 -> {
                callback!!.invoke(EnterNewPasswordEvent(value as String))
                Unit
            }

            11 -> {
                callback!!.invoke(EnterRepeatNewPasswordEvent(value as String))
                Unit
            }

            12 -> {
                callback!!.invoke(EnterCurrentPasswordInput(value as String))
                Unit
            }

            13 -> {
                callback!!.invoke(EnterNewPasswordInput(value as String))
                Unit
            }

            14 -> {
                callback!!.invoke(EnterRepeatNewPasswordInput(value as String))
                Unit
            }

            15 -> {
                callback!!.invoke(ExchangeRatesWidgetEvent.ScopeSelected(value as Int))
                Unit
            }

            16 -> {
                // The raw Int is first resolved through KeyFinder, and the event carries that
                // result rather than the number.
                val key = KeyFinder.find(value as Int)
                callback!!.invoke(TransferViewEvent.KeyboardClick(key))
                Unit
            }

            17 -> {
                // The bar is type-checked but not passed on; the event carries no data about which
                // bar was clicked.
                value as ChartModel.BarModel
                callback!!.invoke(ZenlaTorEvent.OnChartBarClick)
                Unit
            }

            18 -> {
                val state = value as MiroVanStatusState.ActionButtonState
                callback!!.invoke(MiroVanStatusEvent.ActionButtonClicked(state))
                Unit
            }

            19 -> {
                callback!!.invoke(GalviTraEvent.NameValueChanged(value as TextFieldValue))
                Unit
            }

            20 -> {
                callback!!.invoke(EldaLinEvent.SetComment(value as String))
                Unit
            }

            21 -> {
                // Unlike the other forwarding kinds, the value passes through unchanged and a null
                // callback is tolerated. In that case nothing is invoked and Unit is still
                // returned.
                callback?.invoke(value)
                Unit
            }

            // The callback becomes the drawer's confirm function, so it decides whether each
            // requested state change is accepted.
            22 -> BottomDrawerState(
                value as BottomDrawerValue,
                callback as (BottomDrawerValue) -> Boolean
            )

            23 -> DrawerState(
                value as DrawerValue,
                callback as (DrawerValue) -> Boolean
            )

            // Three kinds share one conversion. The settings event is translated by the
            // fromTordeFenAuthSettingClickEvent extension before forwarding.
            24, 25, 26 -> {
                val event = value as SettingClickEvent
                callback!!.invoke(event.fromTordeFenAuthSettingClickEvent())
                Unit
            }

            27, 28 -> {
                // The when is exhaustive over Front and Back. It maps the shared CardSide onto the
                // card-details CardSide of the same name.
                val side = when (value as CardSide) {
                    is CardSide.Front -> CardDetailsCardSide.Front
                    is CardSide.Back -> CardDetailsCardSide.Back
                }
                callback!!.invoke(side)
                Unit
            }

            else -> {
                // Every kind not listed above lands here, for example kind 29 or a negative kind.
                // It maps the side onto the credit-card CardSide, and a value that is not a
                // CardSide throws.
                val side = when (value as CardSide) {
                    is CardSide.Front -> CreditCardSide.Front
                    is CardSide.Back -> CreditCardSide.Back
                }
                callback!!.invoke(side)
                Unit
            }
        }
    }
}
