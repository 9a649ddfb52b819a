/*
 * Routes one two-argument call to one of many actions picked by the kind value fixed at
 * construction. Event kinds pack p1 and p2 into an event object, or for kind 8 pass a bare String,
 * and hand it to callback. Every other kind treats p1 as the current Composer and p2 as an Int of
 * flags, and draws a composable that receives either callback itself or a Function0 remembered
 * from it. Most composable kinds first ask shouldExecute and otherwise skip to the group end.
 * Remembered values are read in call order from the composer, so each branch must keep its
 * sequence of changed, rememberedValue and updateRememberedValue calls the same on every
 * recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.elverio.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density

import app.brokerage.CompositionLocals2

import app.cache.state.ComposerUtils
import app.compose6.BackgroundModifiers
import theme.ColorTokens
import app.utils.StringResources
import app.budget.BudgetStringIds
import app.lanroria.LanroRiaStrings
import app.lanroria.DrawableResources
import app.resources8.ViennaIconIds
import app.privilege.bridge.PrivilegeStrings
import app.navbar.ViennaTopAppBarKt
import app.navbar.ViennaDefaults
import graphics.core.ColorValue
import graphics.core.ShapeConstants
import app.bundle.BundleFactory
import app.clickableicon.ViennaDefaultClickableIconModel
import talvatra.TorleViaModel
import talvatra.TalvaTraKt
import feedback.ui4.PelbeZoScreenKt
import feedback.ui4.ClickEventDispatcher
import app.ralmeto.ui.EventAction
import app.budget.ui2.EventDispatchAction
import app.compose.elverio.DisputeWidgetKt
import openbusiness.error.StatusScreensKt
import openbusiness.error.ClickEventDispatch
import app.ui.compose17.DigitalRubPassInputKt
import app.dispatch7.ReferralCpaScreens
import app.premium2.DisconnectEventAction
import app.ui.compose18.UnblockHardSheetKt
import app.ui.compose12.UiHelpers
import app.ui.compose11.AnnotatedText
import bottomsheet2.ContainerStyles
import infoscreen.BannerDefaults
import infoscreen.ViennaInfoScreens
import premium.benefit.PremiumUtils

import kotlin.Unit

import ru.telvoro.quabebex.presentation.model.QuabeBexEvent
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.DynamicEvent
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * [Function2] adapter that, depending on [kind], either renders a composable slot
 * or forwards the received arguments to [callback] as an event.
 */
class LambdaDispatcher(
    val kind: Int,
    val callback: Function1<Any, Unit>,
) : Function2<Any?, Any?, Unit> {

    /** The first integer is ignored; [kind] is taken from the second one. */
    constructor(callback: Function1<Any, Unit>, ignored: Int, kind: Int) : this(kind, callback)

    /**
     * p1 and p2 are untyped, and each branch casts them with as, so a wrong type for the chosen
     * kind throws ClassCastException. Kinds 0, 8, 24, 25 and 26 expect data values. Every other
     * kind expects p1 to be a Composer and p2 an Int.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // kind is a val, so an instance always takes the same branch. With the secondary
        // constructor, LambdaDispatcher(cb, 5, 12) takes branch 12.
        when (kind) {
            0 -> {
                // p1 must be a boxed Long; an Int such as 7 fails the cast even though it is
                // numeric. p2 must be a String. The resulting OnWidgetCategoryClick is the only
                // thing callback receives.
                callback(QuabeBexEvent.OnWidgetCategoryClick(
                    p1 as Long, p2 as String
                ))
            }
            1 -> {
                // Unlike the later guarded branches, this one remembers no Function0 of its own.
                // callback goes into CredentialsChanger(0, callback), which is passed through
                // ComposerUtils.composableLambda with the fixed key -1839681810 and then handed to
                // k_2.a as its fourth argument.
                val composer = p1 as Composer
                // The same guard opens every composable branch. It reads only the low two bits of
                // p2. For example, p2 = 3 gives A(1, true), p2 = 2 gives A(0, false), p2 = 0 gives
                // A(0, true), and p2 = 6 gives A(0, false) like 2. Only when A returns false does
                // the branch call composer.skipToGroupEnd() and draw nothing.
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // The three leading arguments are null, null and false, and the trailing
                    // integers 3072 and 7 are passed unchanged on every run.
                    androidx.compose.foundation.layout.k_2.a(
                        null, null, false,
                        ComposerUtils.composableLambda(-1839681810, CredentialsChanger(0, callback), composer),
                        composer, 3072, 7,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                (p2 as Int)
                // p2 is cast to Int only as a type check, and its value is not used. There is no
                // shouldExecute guard, so CallEventContent gets callback, the composer and
                // k_2.w(1) the same way whether p2 is 0 or 3.
                feedback.ui4.CallEventUi.CallEventContent(
                    callback, p1 as Composer, k_2.w(1),
                )
            }
            3 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // The painter is loaded before the bar is called and becomes the icon of the
                    // clickable model. That model's click handler is the remembered
                    // EventAction(16, callback).
                    val icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    // Branches 3, 10, 13, 15 and 17 build the same bar with a back icon. They
                    // differ in the first argument: j2_2.s(Modifier) here, null in 10, and a
                    // longer chain in 13, 15 and 17. They also differ in the third argument (""
                    // here and in 10, null in the others), in the class and code of the click
                    // handler, and in the trailing integers.
                    ViennaTopAppBarKt.TopAppBarWithStrings(
                        j2_2.s(Modifier),
                        null, "", null,
                        ViennaDefaultClickableIconModel(
                            null, null,
                            composer.changed(callback)
                                .let { dirty ->
                                    var result = composer.rememberedValue()
                                    // A new EventAction(16, callback) is built and handed to
                                    // composer.updateRememberedValue only when composer.changed(callback) returns true or
                                    // composer.rememberedValue() returned Composer.Empty. Otherwise the object from
                                    // composer.rememberedValue() is cast and passed on unchanged. That cast
                                    // throws if the value there is not a Function0. Every lambda
                                    // block in this class follows this pattern with its own
                                    // wrapper and code.
                                    if (dirty || result === Composer.Empty) {
                                        result = EventAction(16, callback)
                                        composer.updateRememberedValue(result)
                                    }
                                    result as Function0<Unit>
                                },
                            icon,
                        ),
                        null, false, null, composer, 384, 234,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // The two lambdas differ only in their code, 28 and then 29. The order of the
                    // two arguments therefore decides which code each slot of contactButtons
                    // receives. Each block makes its own composer.changed and composer.rememberedValue calls, one
                    // after the other.
                    PelbeZoScreenKt.contactButtons(
                        composer.changed(callback).let { dirty ->
                            var result = composer.rememberedValue()
                            if (dirty || result === Composer.Empty) {
                                // Apart from the wrapper code, this block is identical to the next
                                // one. Because each rememberedValue call reads the next slot, the
                                // first stored object stays tied to the first contactButtons
                                // argument across recompositions.
                                result = EventAction(28, callback)
                                composer.updateRememberedValue(result)
                            }
                            result as Function0<Unit>
                        },
                        composer.changed(callback).let { dirty ->
                            var result = composer.rememberedValue()
                            // On the first composition both slots hold Composer.Empty, so two
                            // separate EventAction objects are created and stored. Later, if
                            // callback is unchanged, both blocks return the objects they stored
                            // before.
                            if (dirty || result === Composer.Empty) {
                                result = EventAction(29, callback)
                                composer.updateRememberedValue(result)
                            }
                            result as Function0<Unit>
                        },
                        composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // Same two-slot layout as branch 4, but both handlers are ClickEventDispatcher
                    // objects, code 0 for the first slot and code 1 for the second.
                    PelbeZoScreenKt.contactButtons(
                        composer.changed(callback).let { dirty ->
                            var result = composer.rememberedValue()
                            if (dirty || result === Composer.Empty) {
                                result = ClickEventDispatcher(0, callback)
                                composer.updateRememberedValue(result)
                            }
                            result as Function0<Unit>
                        },
                        composer.changed(callback).let { dirty ->
                            var result = composer.rememberedValue()
                            if (dirty || result === Composer.Empty) {
                                result = ClickEventDispatcher(1, callback)
                                composer.updateRememberedValue(result)
                            }
                            result as Function0<Unit>
                        },
                        composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // Same as branch 4 except for EventAction codes 26 and 27. Branches 4 and 6
                    // together use EventAction codes 26 to 29, two per branch in ascending slot
                    // order.
                    PelbeZoScreenKt.contactButtons(
                        composer.changed(callback).let { dirty ->
                            var result = composer.rememberedValue()
                            if (dirty || result === Composer.Empty) {
                                result = EventAction(26, callback)
                                composer.updateRememberedValue(result)
                            }
                            result as Function0<Unit>
                        },
                        composer.changed(callback).let { dirty ->
                            var result = composer.rememberedValue()
                            if (dirty || result === Composer.Empty) {
                                result = EventAction(27, callback)
                                composer.updateRememberedValue(result)
                            }
                            result as Function0<Unit>
                        },
                        composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // ClickEventDispatcher codes 2 and 3 here complete the set begun in branch 5.
                    // Those two branches split codes 0 to 3 two per branch, with the lower code in
                    // the first slot.
                    PelbeZoScreenKt.contactButtons(
                        composer.changed(callback).let { dirty ->
                            var result = composer.rememberedValue()
                            if (dirty || result === Composer.Empty) {
                                result = ClickEventDispatcher(2, callback)
                                composer.updateRememberedValue(result)
                            }
                            result as Function0<Unit>
                        },
                        composer.changed(callback).let { dirty ->
                            var result = composer.rememberedValue()
                            if (dirty || result === Composer.Empty) {
                                result = ClickEventDispatcher(3, callback)
                                composer.updateRememberedValue(result)
                            }
                            result as Function0<Unit>
                        },
                        composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                // Both arguments must be Strings or a cast throws.
                val link = p1 as String
                // The cast only checks the type of p2; its value is dropped.
                p2 as String
                // callback gets the bare String, unlike branches 0 and 24 to 26, which wrap their
                // values in event objects. For example, invoke("x", "y") sends just "x".
                callback(link)
            }
            9 -> {
                (p2 as Int)
                // Like branch 2, p2 is only cast and there is no guard. DisputeWidget gets
                // callback itself, not a remembered Function0.
                DisputeWidgetKt.DisputeWidget(callback, p1 as Composer, k_2.w(1))
            }
            10 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    val icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    // Same bar as branch 3, but the first argument is null and the last integer is
                    // 235 instead of 234.
                    ViennaTopAppBarKt.TopAppBarWithStrings(
                        null, null, "", null,
                        ViennaDefaultClickableIconModel(
                            null, null,
                            composer.changed(callback)
                                .let { dirty ->
                                    var result = composer.rememberedValue()
                                    if (dirty || result === Composer.Empty) {
                                        // EventDispatchAction is a different class from the
                                        // EventAction used in branch 3, so code 17 here and code
                                        // 16 there are separate numberings. EventDispatchAction
                                        // code 16 belongs to branch 11.
                                        result = EventDispatchAction(17, callback)
                                        composer.updateRememberedValue(result)
                                    }
                                    result as Function0<Unit>
                                },
                            icon,
                        ),
                        null, false, null, composer, 384, 235,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // The label is fetched through the composer before the handler is remembered.
                    // Both go into the TorleViaModel imported from talvatra, not the app.vienna
                    // class of the same name used in branch 19.
                    TalvaTraKt.TextTalvaTra(
                        TorleViaModel(
                            StringResources.getString(composer, BudgetStringIds.budget_other_categories_close_button),
                            composer.changed(callback)
                                .let { dirty ->
                                    var result = composer.rememberedValue()
                                    if (dirty || result === Composer.Empty) {
                                        result = EventDispatchAction(16, callback)
                                        composer.updateRememberedValue(result)
                                    }
                                    result as Function0<Unit>
                                },
                            false, false, null, 60,
                        ),
                        null, false, null, null, composer, 0, 30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // Same as branch 11 except for the label, handler code 22, and a fourth
                    // TextTalvaTra argument from ContainerStyles.containerStyle built with
                    // containerColor. The last integer is 22 here where branch 11 passes 30.
                    TalvaTraKt.TextTalvaTra(
                        TorleViaModel(
                            StringResources.getString(composer, LanroRiaStrings.lanroria_status_account_opened_button_title),
                            composer.changed(callback)
                                .let { dirty ->
                                    var result = composer.rememberedValue()
                                    if (dirty || result === Composer.Empty) {
                                        result = EventDispatchAction(22, callback)
                                        composer.updateRememberedValue(result)
                                    }
                                    result as Function0<Unit>
                                },
                            false, false, null, 60,
                        ),
                        null, false,
                        ContainerStyles.containerStyle(null, true, ColorValue(ColorTokens.containerColor(composer)), 0f, null, composer, 25),
                        null, composer, 0, 22,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // b3_2.d with 1.0f is applied to Modifier first, and j2_2.s wraps its result.
                    // Branches 15 and 17 build the identical chain, while branch 3 uses only
                    // j2_2.s(Modifier).
                    val modifier = j2_2.s(b3_2.d(Modifier, 1.0f))
                    val icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    ViennaTopAppBarKt.TopAppBarWithStrings(
                        modifier, null, null, null,
                        ViennaDefaultClickableIconModel(
                            null, null,
                            composer.changed(callback)
                                .let { dirty ->
                                    var result = composer.rememberedValue()
                                    if (dirty || result === Composer.Empty) {
                                        // Branches 13, 15 and 17 differ only in this handler code:
                                        // 23 here, 25 in 15 and 28 in 17.
                                        result = EventDispatchAction(23, callback)
                                        composer.updateRememberedValue(result)
                                    }
                                    result as Function0<Unit>
                                },
                            icon,
                        ),
                        null, false, null, composer, 0, 234,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // Same layout as branch 11, with the checking-status label and handler code
                    // 24.
                    TalvaTraKt.TextTalvaTra(
                        TorleViaModel(
                            StringResources.getString(composer, LanroRiaStrings.lanroria_status_checking_button_title),
                            composer.changed(callback)
                                .let { dirty ->
                                    var result = composer.rememberedValue()
                                    if (dirty || result === Composer.Empty) {
                                        result = EventDispatchAction(24, callback)
                                        composer.updateRememberedValue(result)
                                    }
                                    result as Function0<Unit>
                                },
                            false, false, null, 60,
                        ),
                        null, false, null, null, composer, 0, 30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    val modifier = j2_2.s(b3_2.d(Modifier, 1.0f))
                    val icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    ViennaTopAppBarKt.TopAppBarWithStrings(
                        modifier, null, null, null,
                        ViennaDefaultClickableIconModel(
                            null, null,
                            composer.changed(callback)
                                .let { dirty ->
                                    var result = composer.rememberedValue()
                                    if (dirty || result === Composer.Empty) {
                                        result = EventDispatchAction(25, callback)
                                        composer.updateRememberedValue(result)
                                    }
                                    result as Function0<Unit>
                                },
                            icon,
                        ),
                        null, false, null, composer, 0, 234,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // The third argument is built inside-out: b3_2.d(Modifier, 1.0f), then j2_2.k,
                    // then j2_2.q with 16f, 0f, 16f, 16f and 2. Branch 18 uses the same
                    // actionButton call with a j2_2.t and j2_2.n(…, 16, 24) chain instead.
                    UiHelpers.actionButton(
                        StringResources.getString(composer, LanroRiaStrings.lanroria_status_declined_button_title),
                        composer.changed(callback)
                            .let { dirty ->
                                var result = composer.rememberedValue()
                                if (dirty || result === Composer.Empty) {
                                    result = EventDispatchAction(26, callback)
                                    composer.updateRememberedValue(result)
                                }
                                result as Function0<Unit>
                            },
                        j2_2.q(j2_2.k(b3_2.d(Modifier, 1.0f)), 16f, 0f, 16f, 16f, 2),
                        false, false, false, null, null, null, composer, 0, 1016,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    val modifier = j2_2.s(b3_2.d(Modifier, 1.0f))
                    val icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    ViennaTopAppBarKt.TopAppBarWithStrings(
                        modifier, null, null, null,
                        ViennaDefaultClickableIconModel(
                            null, null,
                            composer.changed(callback)
                                .let { dirty ->
                                    var result = composer.rememberedValue()
                                    if (dirty || result === Composer.Empty) {
                                        result = EventDispatchAction(28, callback)
                                        composer.updateRememberedValue(result)
                                    }
                                    result as Function0<Unit>
                                },
                            icon,
                        ),
                        null, false, null, composer, 0, 234,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // Handler code 27 here against 26 in branch 16. The label comes from
                    // lanroria_status_error_button_title, and the remaining arguments match branch
                    // 16.
                    UiHelpers.actionButton(
                        StringResources.getString(composer, LanroRiaStrings.lanroria_status_error_button_title),
                        composer.changed(callback)
                            .let { dirty ->
                                var result = composer.rememberedValue()
                                if (dirty || result === Composer.Empty) {
                                    result = EventDispatchAction(27, callback)
                                    composer.updateRememberedValue(result)
                                }
                                result as Function0<Unit>
                            },
                        j2_2.n(j2_2.t(b3_2.d(Modifier, 1.0f)), 16, 24),
                        false, false, false, null, null, null, composer, 0, 1016,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // This background color feeds only the modifier below. BannerDefaults.create
                    // calls ColorTokens.backgroundColor(composer) again rather than reusing this
                    // value.
                    val background = ColorTokens.backgroundColor(composer)
                    // density is used only to convert windowWidth into the banner argument through
                    // density.k0.
                    val density = composer.consume(CompositionLocals2.localDensity) as Density
                    // Upper 32 bits of the packed container size hold the width.
                    val windowWidth = ((composer.consume(CompositionLocals2.localWindowInfo) as WindowInfo).a() shr 32).toInt()
                    // b3_2.c, the background color and ShapeConstants.defaultShape go to
                    // BackgroundModifiers.background first. j2_2.s and then j2_2.k wrap the result
                    // in that order.
                    val modifier = j2_2.k(
                        j2_2.s(
                            BackgroundModifiers.background(
                                b3_2.c,
                                background,
                                ShapeConstants.defaultShape,
                            ),
                        ),
                    )
                    val title = AnnotatedText(StringResources.getString(composer, LanroRiaStrings.lanroria_need_update_passport_title))
                    val description = AnnotatedText(StringResources.getString(composer, LanroRiaStrings.lanroria_need_update_passport_description))
                    // Title, description, illustration and button text all come from the same
                    // lanroria_need_update_passport group, so a renamed resource must
                    // be changed in all four places.
                    val illustration = BundleFactory.loadPainter(DrawableResources.lanroria_need_update_passport_illustration, composer, 0)
                    // This is the fully qualified app.vienna.TorleViaModel, a different class from
                    // the talvatra.TorleViaModel in branches 11, 12 and 14. It takes 12, the
                    // label, the remembered handler and false.
                    val button = app.vienna.TorleViaModel(
                        12,
                        StringResources.getString(composer, LanroRiaStrings.lanroria_need_update_passport_button),
                        composer.changed(callback)
                            .let { dirty ->
                                var result = composer.rememberedValue()
                                if (dirty || result === Composer.Empty) {
                                    // This remember block runs before the one passed to
                                    // showImageInfoScreen, so the button handler always occupies
                                    // the earlier of the two slots in this branch.
                                    result = EventDispatchAction(29, callback)
                                    composer.updateRememberedValue(result)
                                }
                                result as Function0<Unit>
                            },
                        false,
                    )
                    // The fifth argument comes from density.k0(windowWidth), so it follows the
                    // current window width each time this branch runs. The three neutralColor
                    // arguments are the same token.
                    val bannerStyle = BannerDefaults.create(
                        ColorTokens.backgroundColor(composer),
                        ColorTokens.neutralColor,
                        ColorTokens.neutralColor,
                        null,
                        density.k0(windowWidth),
                        ColorTokens.neutralColor,
                        composer, 0, 106458,
                    )
                    // Two separate handlers reach the info screen, both built from the same
                    // callback: EventDispatchAction(29) inside button, and ClickEventDispatch(0)
                    // as the sixth argument.
                    ViennaInfoScreens.showImageInfoScreen(
                        modifier,
                        title,
                        description,
                        illustration,
                        button,
                        composer.changed(callback)
                            .let { dirty ->
                                var result = composer.rememberedValue()
                                if (dirty || result === Composer.Empty) {
                                    result = ClickEventDispatch(0, callback)
                                    composer.updateRememberedValue(result)
                                }
                                result as Function0<Unit>
                            },
                        true, null,
                        bannerStyle,
                        composer, 1576960, 128,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                (p2 as Int)
                // Unguarded like branches 2, 9, 22 and 23. p2 is only type-checked, and
                // LoadingScreen gets callback directly.
                StatusScreensKt.LoadingScreen(callback, p1 as Composer, k_2.w(1))
            }
            21 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // This is the same BackButton function that branch 22 calls. Here it is
                    // guarded by shouldExecute and gets 0 as its last argument, while branch 22
                    // calls it unguarded with k_2.w(1).
                    app.ui.compose17.DigitalRubPassInputKt.BackButton(callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                (p2 as Int)
                // p2 is checked as an Int and then ignored, whatever its bits are.
                DigitalRubPassInputKt.BackButton(callback, p1 as Composer, k_2.w(1))
            }
            23 -> {
                (p2 as Int)
                // CpaDetailsScreen also gets callback itself rather than a remembered wrapper.
                ReferralCpaScreens.CpaDetailsScreen(callback, p1 as Composer, k_2.w(1))
            }
            // Branches 24 and 25 build the same CellAction, so both kinds send one event shape. p2
            // must already be an ActionResult or the cast throws.
            24 -> { callback(DynamicEvent.CellAction(p1 as String, p2 as ActionResult)) }
            25 -> { callback(DynamicEvent.CellAction(p1 as String, p2 as ActionResult)) }
            // p2 must be a kotlinx.serialization.json.b, and SuggestionSelected pairs it with the
            // String in p1.
            26 -> { callback(DynamicEvent.SuggestionSelected(p1 as String, p2 as kotlinx.serialization.json.b)) }
            27 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    val icon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    // onBack is worked out before createLabelStyle, so its composer.changed and
                    // composer.rememberedValue calls run ahead of that call.
                    val onBack = composer.changed(callback)
                        .let { dirty ->
                            var result = composer.rememberedValue()
                            if (dirty || result === Composer.Empty) {
                                result = DisconnectEventAction(4, callback)
                                composer.updateRememberedValue(result)
                            }
                            result as Function0<Unit>
                        }
                    // createLabelStyle gets barColor and iconColor and otherwise zeros and nulls.
                    // Its result becomes the eighth argument of TopAppBarWithStrings, where
                    // branches 3 and 10 pass null.
                    val labelStyle = ViennaDefaults.createLabelStyle(
                        ColorTokens.barColor, 0f, null, 0, null, 0, 0,
                        ColorTokens.iconColor, null, composer, 14334,
                    )
                    // The second argument is the padding built from the composer's statusBars
                    // insets and 16, where branches 3 and 10 pass null. The click handler is
                    // DisconnectEventAction code 4, while branch 28 uses code 3.
                    ViennaTopAppBarKt.TopAppBarWithStrings(
                        null,
                        PremiumUtils.composePaddingLayout(
                            CurrentWindowInsets.statusBars(composer), 16, composer,
                        ),
                        "", null,
                        ViennaDefaultClickableIconModel(
                            null, null,
                            onBack,
                            icon,
                        ),
                        null,
                        false,
                        labelStyle,
                        composer, 384, 105,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = p1 as Composer
                if (composer.shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // The third argument is built inside-out: j2_2.o(Modifier, 24, 0f, 2), then
                    // j2_2.q with 16f in its fourth position and 7, then j2_2.k, and b3_2.d with
                    // 1.0f last. Branch 16 applies b3_2.d first instead.
                    UiHelpers.actionButton(
                        StringResources.getString(composer, PrivilegeStrings.privilege_disconnect_survey_comment_done_button_text),
                        composer.changed(callback)
                            .let { dirty ->
                                var result = composer.rememberedValue()
                                if (dirty || result === Composer.Empty) {
                                    // DisconnectEventAction code 3 here and code 4 in branch 27
                                    // are the only DisconnectEventAction codes in this class.
                                    result = DisconnectEventAction(3, callback)
                                    composer.updateRememberedValue(result)
                                }
                                result as Function0<Unit>
                            },
                        b3_2.d(
                            j2_2.k(
                                j2_2.q(j2_2.o(Modifier, 24, 0f, 2), 0f, 0f, 0f, 16f, 7),
                            ),
                            1.0f,
                        ),
                        false, false, false, null, null, null, composer, 0, 1016,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                (p2 as Int)
                // Every kind outside 0 to 28 lands here, so kind 29 and kind -1 both open
                // UnblockHardSheet. p2 is cast to Int but not otherwise used.
                UnblockHardSheetKt.UnblockHardSheet(callback, p1 as Composer, k_2.w(1))
            }
        }
    }
}
