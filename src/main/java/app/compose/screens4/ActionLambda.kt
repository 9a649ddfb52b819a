/*
 * Turns one class into many Compose callbacks: each instance holds an event sink and a kind
 * number, and invoke switches on kind to decide how its two arguments are read. Kind 0 treats them
 * as a field id and new text and forwards a passport form event to the sink. Every other kind
 * treats them as a Composer and a changed bit mask and draws one piece of UI, such as a top bar, a
 * button, an error screen or a whole screen's content. Most drawing kinds wrap the sink in a small
 * click handler stored in the composition, so the same handler object is reused across
 * recompositions until the sink itself changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.screens4

import taldaza.ui.PayVariantScreenKt
import talvatra.TalvaTraKt
import talvatra.TorleViaModel
import addressv2.presentation.map.EventDispatchAction
import advent.AdventStringIds
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.accounttransfers.ui.EventClickAction
import app.authsettings.ui.CardsForAuthScreenKt
import app.brokerage.TestTagModifier
import app.bundle.BundleFactory
import app.buttons.TorleViaKt
import torlevia.TorleViaDefaults
import app.cardless.ui2.CardlessWithdrawScreens
import app.cardless.ui2.CurrencySaleScreens
import app.cardless.ui2.EventDispatchLambda
import app.obvavik.ObvaVikStrings
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose.util.UiHelpers
import app.brarelin.di.BrareLinIds
import app.events.EventInvoker
import app.gift.ui2.BannerClickAction
import app.gift.ui2.BannerColors
import app.gift.ui2.PremiumBannerKt
import app.layout.PaddingUtils
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarIcons
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaTopAppBarKt
import app.resources8.ViennaIconIds
import app.ralbevan.ui.EventLambda
import gi4.PririNixStrings
import app.savings.SavingEventHandler
import app.sheets2.NavigationBarKt
import app.bralavel.ui.BralaVelScreens
import app.transactions.ui.BackButtonKt
import app.ui.compose11.AnnotatedText
import app.ui.state.ComposeHelpers
import app.utils.StringResources
import authsettings.AuthSettingsStrings
import bottomsheet2.ButtonStyles
import cardless.impl.CardlessStrings
import dispatch2.TmDissolveScreenKt
import graphics.paint.BasePainter
import premium.benefit.PremiumUtils
import restructuring.screen.RestructuringScreenKt
import restructuring.ui.EventDispatcher
import ru.telvoro.passportupdatingv2.presentation.model.event.PassportDataFormEvent
import transfer.amount.ui.AboutAmountEventLambda
import ui.event.actionbar.EventActionBarHost
import ui.signinfo.ClickHandler

// Composable content and event callbacks, selected by [kind].
class ActionLambda(
    private val onEvent: (Any?) -> Unit,
    i: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor taking kind first; it passes 0 as the middle argument of the primary
     * constructor, and invoke reads only kind and onEvent.
     */
    constructor(kind: Int, onEvent: (Any?) -> Unit) : this(onEvent, 0, kind)

    /**
     * Every branch returns Unit, so the Any? result carries no data. The casts on p1 and p2 follow
     * the kind: a caller that pairs a kind with the wrong argument types gets a
     * ClassCastException, for example kind 3 called with two Strings instead of a Composer and an
     * Int.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 28 each have their own branch; any other value, including a negative one,
        // falls to else, which draws the same CardsForAuthScreenKt.Content call as kind 27.
        when (kind) {
            0 -> {
                // Kind 0 is the only branch that uses no Composer: p1 is the field id and p2 the
                // new text, and the event is sent straight to onEvent on every call, with no
                // remembering and no skip check.
                val id: String = p1 as String
                val textFieldValue: String = p2 as String
                onEvent(PassportDataFormEvent.SimpleInputFieldEditorValueChanged(id, textFieldValue))
                return Unit
            }
            1 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                // The first argument to shouldExecute is false only when the two low bits of
                // changed are exactly 2, and the low bit alone is passed as the second. For
                // changed = 2 that gives (false, 0), the only low-bit value that offers the
                // composer a chance to skip; changed = 3 gives (true, 1) and changed = 0 gives
                // (true, 0), both of which ask for the body to run.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier: Modifier = j2_2.s(androidx.compose.ui.j_2.b)
                    // Kind 1 is the only top bar here whose handler goes into an icon list wrapped
                    // in NavBarIcons rather than into a single navigation icon model.
                    val icon: BasePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_closecancelx, composer, 0)
                    // The remembered click handler is recreated only when the callback changes.
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    // changed(onEvent) and rememberedValue() must run in this order on every
                    // executed pass, because each reads the next slot of the composition; calling
                    // either one conditionally would pair later passes with the wrong stored
                    // values.
                    var onClick: Any? = composer.rememberedValue()
                    // Composer.Empty marks a slot with nothing stored yet, which is the case on
                    // the first composition, so the handler is built then even though onEvent has
                    // not changed.
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = EventInvoker(20, onEvent)
                        // Storing the handler is what lets the next pass find it; without this
                        // call a fresh handler would be built on every executed pass and the
                        // composables below would receive a new callback object each time.
                        composer.updateRememberedValue(onClick)
                    }
                    val icons = PremiumUtils.iconList(null, null, onClick as () -> Unit, icon)
                    // The last two integers are fixed constants passed through unchanged; they are
                    // not derived from this lambda's changed mask, and the same holds for the
                    // trailing integers of every call in this file.
                    ViennaTopAppBarKt.ViennaTopAppBar(modifier, null, "", null, null, NavBarIcons(icons), false, null, composer, 384, 218)
                }
                else {
                    // When the check fails, nothing is drawn in this pass and only composer.skipToGroupEnd
                    // runs. The same pattern repeats in every kind that reads changed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title container wraps an AnnotatedText built from a literal, so the
                    // bar's title does not come from a string resource; only the back button's
                    // content description does.
                    val container: TitleFirstTextContainer = TitleFirstTextContainer(NavBarCollapsableText(AnnotatedText(""), null), null, null)
                    val icon: BasePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    // Kind 2 is the only branch that gives its icon model a content description;
                    // every other ViennaDefaultClickableIconModel in this file passes null in that
                    // first position.
                    val description: String = StringResources.stringResource(composer, ObvaVikStrings.plchangepaymentdate_back_button_content_description)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        // Kinds 2 and 3 both wrap onEvent in EventDispatchAction and differ only
                        // in the integer, 12 here and 14 in kind 3, so the two controls get
                        // distinct handlers from one sink.
                        onClick = EventDispatchAction(12, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    NavBarLayouts.NavBar(container, null, null, null, null, ViennaDefaultClickableIconModel(description, null, onClick as () -> Unit, icon), null, false, null, null, composer, 48, 1980)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The button label is read from resources on each executed pass; a skipped
                    // pass leaves the label already drawn in place.
                    val text: String = StringResources.stringResource(composer, ObvaVikStrings.plchangepaymentdate_error_button)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = EventDispatchAction(14, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // Only the label and the handler vary in this call; the modifier chain is
                    // rebuilt from constants each time the body runs.
                    TorleViaKt.TorleVia(text, onClick as () -> Unit, j2_2.o(b3_2.d(androidx.compose.ui.j_2.b, 1.0f), 16f, 0.0f, 2), false, false, false, null, null, null, composer, 384, 1016)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title: AnnotatedText = AnnotatedText("")
                    val icon: BasePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        // Kinds 4 and 6 draw the same back-arrow top bar with identical constant
                        // arguments; they differ only in the EventClickAction integer, 8 here and
                        // 10 in kind 6.
                        onClick = EventClickAction(8, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    ViennaTopAppBarKt.ViennaTopAppBarAnnotated(null, null, title, null, ViennaDefaultClickableIconModel(null, null, onClick as () -> Unit, icon), null, false, null, composer, 384, 235)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 5 reads three strings, title, subtitle and button text, from the advent
                    // resources on each executed pass and hands them to ErrorScreen together with
                    // the remembered handler.
                    val title: String = StringResources.stringResource(composer, AdventStringIds.advent_screen_error_title)
                    val subtitle: String = StringResources.stringResource(composer, AdventStringIds.advent_screen_error_subtitle)
                    val buttonText: String = StringResources.stringResource(composer, AdventStringIds.advent_screen_error_button)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        // Uses the same EventClickAction class as kinds 4 and 6, with its own
                        // integer 9.
                        onClick = EventClickAction(9, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    UiHelpers.ErrorScreen(null, null, null, null, null, title, subtitle, buttonText, false, onClick as () -> Unit, composer, 0, 287)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title: AnnotatedText = AnnotatedText("")
                    val icon: BasePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = EventClickAction(10, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // This call matches kind 4's top bar argument for argument; only the handler
                    // built above differs.
                    ViennaTopAppBarKt.ViennaTopAppBarAnnotated(null, null, title, null, ViennaDefaultClickableIconModel(null, null, onClick as () -> Unit, icon), null, false, null, composer, 384, 235)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer: Composer = p1 as Composer
                // Kinds 7, 8, 15, 16, 17, 19 and 23 read only p1: they pass onEvent itself rather
                // than a remembered wrapper and make no skip check, so this branch draws on every
                // call. The last argument is computed from the constant 1 on each call, not from
                // changed.
                NavigationBarKt.Content(onEvent, composer, androidx.compose.runtime.k_2.w(1))
                return Unit
            }
            8 -> {
                val composer: Composer = p1 as Composer
                // Same shape as kind 7, targeting EventActionBarHost.Content.
                EventActionBarHost.Content(onEvent, composer, androidx.compose.runtime.k_2.w(1))
                return Unit
            }
            9 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier: Modifier = j2_2.s(androidx.compose.ui.j_2.b)
                    // Unlike most top bars here, kind 9 passes a modifier first and reads its
                    // title from a resource inside the call.
                    val icon: BasePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        // Kinds 9 to 12 all wrap onEvent in SavingEventHandler, with the integers
                        // 13, 12, 15 and 14 in that order.
                        onClick = SavingEventHandler(13, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    val navigationIcon: ViennaDefaultClickableIconModel = ViennaDefaultClickableIconModel(null, null, onClick as () -> Unit, icon)
                    ViennaTopAppBarKt.ViennaTopAppBar(modifier, null, StringResources.stringResource(composer, PririNixStrings.pririnix_set_products_empty_navbar_title), null, navigationIcon, null, false, null, composer, 0, 234)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier: Modifier = j2_2.k(androidx.compose.ui.j_2.b)
                    val text: String = StringResources.stringResource(composer, PririNixStrings.pririnix_set_products_empty_button_title)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = SavingEventHandler(12, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // TalvaTra receives a TorleViaModel holding the label and handler, plus a
                    // style from ButtonStyles.buttonStyle with every argument at its default; kind
                    // 28 starts from the same call but replaces padding and colours.
                    TalvaTraKt.TalvaTra(TorleViaModel(text, onClick as () -> Unit, false, false, null, 60), modifier, false, ButtonStyles.buttonStyle(null, false, null, 0.0f, null, composer, 27), null, composer, 24576, 4)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val icon: BasePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = SavingEventHandler(15, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // Kind 11 passes no modifier and literals in both string positions, so only
                    // the back icon and its SavingEventHandler handler vary between passes.
                    ViennaTopAppBarKt.ViennaTopAppBar(null, null, "", "", ViennaDefaultClickableIconModel(null, null, onClick as () -> Unit, icon), null, false, null, composer, 3456, 227)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title: String = StringResources.stringResource(composer, PririNixStrings.pririnix_set_products_error_title)
                    val buttonTitle: String = StringResources.stringResource(composer, PririNixStrings.pririnix_set_products_error_button_title)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = SavingEventHandler(14, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // ErrorContent receives only a title and a button title with six leading
                    // nulls, unlike kind 5, which reads three strings for its error screen.
                    ComposeHelpers.ErrorContent(null, null, null, null, null, null, title, buttonTitle, onClick as () -> Unit, composer, 196608, 31)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = EventDispatcher(7, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // The restructuring screen receives the remembered EventDispatcher, not
                    // onEvent itself, so it is given only a no-argument callback.
                    RestructuringScreenKt.Content(onClick as () -> Unit, composer, 0)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kinds 14 and 15 both call into PayVariantScreenKt: kind 14 draws the top bar
                    // behind the skip check with onEvent passed directly as the last argument and
                    // a constant 0 first, while kind 15 draws the content without any skip check.
                    PayVariantScreenKt.TopBar(0, composer, null, onEvent)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer: Composer = p1 as Composer
                PayVariantScreenKt.Content(onEvent, composer, androidx.compose.runtime.k_2.w(1))
                return Unit
            }
            16 -> {
                val composer: Composer = p1 as Composer
                // Same shape as kind 7, targeting TmDissolveScreenKt.Content.
                TmDissolveScreenKt.Content(onEvent, composer, androidx.compose.runtime.k_2.w(1))
                return Unit
            }
            17 -> {
                val composer: Composer = p1 as Composer
                // Same shape as kind 7, except that the final argument is computed from 7 instead
                // of 1.
                CurrencySaleScreens.Content(onEvent, composer, androidx.compose.runtime.k_2.w(7))
                return Unit
            }
            18 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val icon: BasePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        // Kinds 18 and 20 both use EventDispatchLambda, with 5 here and 10 in kind
                        // 20; kind 18's bar has no modifier and a literal title.
                        onClick = EventDispatchLambda(5, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    ViennaTopAppBarKt.ViennaTopAppBar(null, null, "", null, ViennaDefaultClickableIconModel(null, null, onClick as () -> Unit, icon), null, false, null, composer, 384, 235)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer: Composer = p1 as Composer
                // Same shape as kind 7, targeting CardlessWithdrawScreens.Content.
                CardlessWithdrawScreens.Content(onEvent, composer, androidx.compose.runtime.k_2.w(1))
                return Unit
            }
            20 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The root modifier carries the fixed tag withdraw_nav_bar_tag; renaming the
                    // string changes what any lookup by that tag finds.
                    val modifier: Modifier = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "withdraw_nav_bar_tag")
                    val title: String = StringResources.stringResource(composer, CardlessStrings.cardless_withdraw_title)
                    val icon: BasePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = EventDispatchLambda(10, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    ViennaTopAppBarKt.ViennaTopAppBar(modifier, null, title, null, ViennaDefaultClickableIconModel(null, null, onClick as () -> Unit, icon), null, false, null, composer, 6, 234)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val icon: BasePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = EventLambda(24, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // Identical top bar call to kind 18; only the handler differs, here
                    // EventLambda built with 24.
                    ViennaTopAppBarKt.ViennaTopAppBar(null, null, "", null, ViennaDefaultClickableIconModel(null, null, onClick as () -> Unit, icon), null, false, null, composer, 384, 235)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The banner colour is read as a Long from BannerColors.background on each
                    // executed pass and passed to PremiumBanner alongside the remembered
                    // BannerClickAction.
                    val color: Long = BannerColors.background
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = BannerClickAction(17, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    PremiumBannerKt.PremiumBanner(color, onClick as () -> Unit, composer, 6)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer: Composer = p1 as Composer
                // Same shape as kind 7, targeting BralaVelScreens.Content.
                BralaVelScreens.Content(onEvent, composer, androidx.compose.runtime.k_2.w(1))
                return Unit
            }
            24 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val icon: BasePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_closecancelx, composer, 0)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = AboutAmountEventLambda(3, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // Kind 24 is the only ViennaTopAppBar call here with null in the third
                    // position, and it pairs the close icon with a single icon model instead of
                    // the list used by kind 1.
                    ViennaTopAppBarKt.ViennaTopAppBar(null, null, null, null, ViennaDefaultClickableIconModel(null, null, onClick as () -> Unit, icon), null, false, null, composer, 0, 235)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 25 loads no painter: BackButton receives an id from BrareLinIds and the
                    // constant 3, and its handler is AboutAmountEventLambda with 7, the same class
                    // as kind 24 with a different integer.
                    val brarelin_pick_date: Int = BrareLinIds.brarelin_pick_date
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = AboutAmountEventLambda(7, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    BackButtonKt.BackButton(brarelin_pick_date, 3, null, onClick as () -> Unit, composer, 0, 4)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title comes from the auth settings resources; the handler is
                    // ClickHandler with 10, and kind 28 uses the same class with 17.
                    val title: String = StringResources.stringResource(composer, AuthSettingsStrings.authsettings_title_login_parameter)
                    val icon: BasePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ClickHandler(10, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    ViennaTopAppBarKt.ViennaTopAppBar(null, null, title, null, ViennaDefaultClickableIconModel(null, null, onClick as () -> Unit, icon), null, false, null, composer, 196608, 203)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike kinds 7 and 8, this Content call sits behind the skip check, receives
                    // onEvent directly and gets a constant 0 as its last argument.
                    CardsForAuthScreenKt.Content(onEvent, composer, 0)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The button carries the fixed tag cards_for_auth_open_card_button.
                    // buttonStyle is called twice on each executed pass, and only the
                    // contentPadding of the inner result is used.
                    val modifier: Modifier = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "cards_for_auth_open_card_button")
                    val text: String = StringResources.stringResource(composer, AuthSettingsStrings.authsettings_cards_for_auth_no_cards_button)
                    val callbackChanged: Boolean = composer.changed(onEvent)
                    var onClick: Any? = composer.rememberedValue()
                    if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ClickHandler(17, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button style is derived from the default style's contentPadding, copied
                    // with 24f, 0.0f, 24f and 8f, and it takes colours from TorleViaDefaults.
                    // Changing the default style therefore also shifts this button's padding.
                    TalvaTraKt.TalvaTra(TorleViaModel(text, onClick as () -> Unit, false, false, null, 60), modifier, false, ButtonStyles.buttonStyle(PaddingUtils.copyPadding(ButtonStyles.buttonStyle(null, false, null, 0.0f, null, composer, 31).contentPadding, 24f, 0.0f, 24f, 8f, 2), false, null, 0.0f, TorleViaDefaults.colors(null, 0L, null, composer, 0, 7), composer, 14), null, composer, 48, 20)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reached for any kind outside 0 to 28; it still casts p1 and p2 to Composer
                    // and Int, so a caller using such a kind must supply those types.
                    CardsForAuthScreenKt.Content(onEvent, composer, 0)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
